/*
 * Context-available listener that, once the activity's context becomes available, starts the
 * activity's one-time Hilt injection by calling injectIfNeeded.
 */
package com.dorlezo.autofill.createaccount.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AutofillCreateAccountActivity$1 implements OnContextAvailableListener {
  public Hilt_AutofillCreateAccountActivity$1(AutofillCreateAccountActivity activity) {
    this.activity = activity;
  }

  public final AutofillCreateAccountActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // injectIfNeeded checks the injected flag, so repeated callbacks do not inject a second time.
    activity.injectIfNeeded();
  }
}
