/*
 * Listener that runs member injection for the activity once its context becomes available, casting
 * the activity's component to the injector interface and calling inject.
 */
package com.dorlezo.authenticator;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AuthenticatorSunsetActivity$1 implements OnContextAvailableListener {
  public final Hilt_AuthenticatorSunsetActivity activity;

  public Hilt_AuthenticatorSunsetActivity$1(AuthenticatorSunsetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AuthenticatorSunsetActivity activity = this.activity;
    // The flag is set before inject runs, so a later context callback finds it true and does not
    // inject a second time.
    if (!activity.injected) {
      activity.injected = true;
      ((AuthenticatorSunsetActivity_GeneratedInjector) activity.generatedComponent()).inject((AuthenticatorSunsetActivity) activity);
    }
  }
}
