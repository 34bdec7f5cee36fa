/*
 * Injects a LoginActivity's fields once its context is available, through the activity's component
 * cast to LoginActivity_GeneratedInjector.
 */
package com.dorlezo.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
  public final LoginActivity activity;

  public Hilt_LoginActivity$1(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // Set before inject, so any later context callback on the same activity returns at once.
    activity.injected = true;
    ((LoginActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
  }
}
