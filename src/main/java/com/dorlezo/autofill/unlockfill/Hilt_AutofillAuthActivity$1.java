package com.dorlezo.autofill.unlockfill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the callback to the held activity's inject(). The activity's injected flag makes repeat
 * calls harmless.
 */
class Hilt_AutofillAuthActivity$1 implements OnContextAvailableListener {
  public final AutofillAuthActivity activity;

  public Hilt_AutofillAuthActivity$1(AutofillAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The passed context is ignored; the activity captured at construction is injected.
    this.activity.inject();
  }
}
