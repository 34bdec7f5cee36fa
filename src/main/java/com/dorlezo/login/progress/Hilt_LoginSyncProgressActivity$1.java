/*
 * Injects a LoginSyncProgressActivity's fields when its context becomes available, using its
 * component cast to LoginSyncProgressActivity_GeneratedInjector.
 */
package com.dorlezo.login.progress;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginSyncProgressActivity$1 implements OnContextAvailableListener {
  public Hilt_LoginSyncProgressActivity$1(LoginSyncProgressActivity this$0) {
    this.activity = this$0;
  }

  public final LoginSyncProgressActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set first, so a later context callback on this activity skips injecting a second
    // time.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((LoginSyncProgressActivity_GeneratedInjector) this.activity.generatedComponent()).inject(this.activity);
    }
  }
}
