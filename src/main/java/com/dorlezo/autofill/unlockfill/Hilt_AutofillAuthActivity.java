/*
 * Gives AutofillAuthActivity one-shot Hilt injection: inject() sets the flag first, then casts the
 * generatedComponent() result to the entry point, so repeat calls do nothing.
 */
package com.dorlezo.autofill.unlockfill;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_AutofillAuthActivity extends AutoFillResponseActivity {

  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((AutofillAuthActivity_GeneratedInjector) generatedComponent()).inject(((AutofillAuthActivity) this));
    }
  }
}
