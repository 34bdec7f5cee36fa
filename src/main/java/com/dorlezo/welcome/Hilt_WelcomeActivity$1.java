/*
 * Runs the welcome activity's member injection through its component as soon as the activity has a
 * context.
 */
package com.dorlezo.welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WelcomeActivity$1 implements OnContextAvailableListener {
  public final WelcomeActivity activity;

  public Hilt_WelcomeActivity$1(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag on the activity makes any later context callback skip a second injection.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ((WelcomeActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
  }
}
