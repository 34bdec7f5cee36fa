/*
 * Runs Hilt injection for a HomeActivity when its context becomes available. Because the injected
 * flag is set before inject, any later callback returns early instead of injecting a second time.
 */
package com.dorlezo.ui.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HomeActivity$1 implements OnContextAvailableListener {
  public final HomeActivity activity;

  public Hilt_HomeActivity$1(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ((HomeActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
  }
}
