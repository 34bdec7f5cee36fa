/*
 * Context-available callback that performs Hilt injection into a
 * ChangeMasterPasswordComposeActivity the first time a context is ready.
 */
package com.dorlezo.masterpassword;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangeMasterPasswordComposeActivity$1 implements OnContextAvailableListener {
  public Hilt_ChangeMasterPasswordComposeActivity$1(ChangeMasterPasswordComposeActivity activity) {
    this.activity = activity;
  }

  public final ChangeMasterPasswordComposeActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injectActivity runs, so a repeated callback, or one that follows a
    // failed injection, never injects the activity a second time.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ChangeMasterPasswordComposeActivity_GeneratedInjector) activity.generatedComponent()).injectActivity(this.activity);
    }
  }
}
