/*
 * Links the context-available callback to injection: when a() fires, it calls inject() on the
 * activity stored by the constructor and ignores the ComponentActivity argument.
 */
package com.dorlezo.autofill.changepassword.view;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AutofillChangePasswordActivity$1 implements OnContextAvailableListener {
  public final AutofillChangePasswordActivity activity;

  public Hilt_AutofillChangePasswordActivity$1(AutofillChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    activity.inject();
  }
}
