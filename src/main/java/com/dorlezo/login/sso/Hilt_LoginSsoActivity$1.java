/*
 * Listener registered by the Hilt base activity that runs field injection for LoginSsoActivity,
 * through the activity's generated component, when its context becomes available.
 */
package com.dorlezo.login.sso;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginSsoActivity$1 implements OnContextAvailableListener {
  public final Hilt_LoginSsoActivity activity;

  public Hilt_LoginSsoActivity$1(LoginSsoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Setting injected before inject() runs keeps a second callback on the same activity from
    // injecting its fields again.
    if (!activity.injected) {
      activity.injected = true;
      ((LoginSsoActivity_GeneratedInjector) activity.generatedComponent()).inject((LoginSsoActivity) activity);
    }
  }
}
