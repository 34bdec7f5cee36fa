/*
 * Base activity whose inject() asks the generated Hilt component to inject this activity.
 */
package com.dorlezo.autofill.changepassword.view;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_AutofillChangePasswordActivity extends AutoFillResponseActivity {
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so any later call returns without injecting again.
      injected = true;
      ((AutofillChangePasswordActivity_GeneratedInjector) generatedComponent()).inject((AutofillChangePasswordActivity) this);
    }
  }
}
