/*
 * Listener that the Hilt_PasswordHistoryActivity constructor registers. When a context becomes
 * available, it casts the owner's component to PasswordHistoryActivity_GeneratedInjector and
 * injects the activity, guarded by the owner's injected flag.
 */
package com.dorlezo.item.passwordhistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PasswordHistoryActivity$1 implements OnContextAvailableListener {
  public final Hilt_PasswordHistoryActivity owner;

  public Hilt_PasswordHistoryActivity$1(PasswordHistoryActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PasswordHistoryActivity owner = this.owner;
    if (!owner.injected) {
      // Set before injecting, so a later callback on the same activity skips injection.
      owner.injected = true;
      ((PasswordHistoryActivity_GeneratedInjector) owner.generatedComponent()).injectPasswordHistoryActivity((PasswordHistoryActivity) owner);
    }
  }
}
