/*
 * Callback that the activity registers to run once it has a context. It sets the activity's
 * injected flag and fetches its component, then only casts that component to the injector type,
 * since there are no members to inject.
 */
package com.dorlezo.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_DisclaimerActivity$1 implements OnContextAvailableListener {
  public final Hilt_DisclaimerActivity activity;

  public Hilt_DisclaimerActivity$1(DisclaimerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    // The flag turns any later context callback into a no-op, so injection happens at most once
    // per activity instance.
    if (activity.injected) return;
    activity.injected = true;
    DisclaimerActivity_GeneratedInjector injector =
        (DisclaimerActivity_GeneratedInjector) activity.generatedComponent();
    DisclaimerActivity disclaimerActivity = (DisclaimerActivity) activity;
    // Nothing to inject; only the component's presence is checked.
    injector.getClass();
  }
}
