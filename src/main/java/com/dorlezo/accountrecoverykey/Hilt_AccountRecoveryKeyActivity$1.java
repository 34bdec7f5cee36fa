/*
 * Injects the activity when its context becomes available; the activity's injected flag makes any
 * later call do nothing, so members are filled once.
 */
package com.dorlezo.accountrecoverykey;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AccountRecoveryKeyActivity$1 implements OnContextAvailableListener {
  public Hilt_AccountRecoveryKeyActivity$1(AccountRecoveryKeyActivity this$0) {
    this.activity = this$0;
  }

  public final AccountRecoveryKeyActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so any repeat callback skips.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((AccountRecoveryKeyActivity_GeneratedInjector) this.activity.generatedComponent()).inject(this.activity);
    }
  }
}
