/*
 * Context-available callback that performs Hilt injection into a ChangeMasterPasswordActivity the
 * first time a context is ready.
 */
package com.dorlezo.masterpassword;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangeMasterPasswordActivity$1 implements OnContextAvailableListener {
  public Hilt_ChangeMasterPasswordActivity$1(ChangeMasterPasswordActivity activity) {
    this.activity = activity;
  }

  public final ChangeMasterPasswordActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injectActivity runs, so a repeated callback, or one after a failed
    // injection, never injects again.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ChangeMasterPasswordActivity_GeneratedInjector) activity.generatedComponent()).injectActivity(this.activity);
    }
  }
}
