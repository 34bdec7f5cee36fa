/*
 * Base class for AutofillCreateAccountActivity that injects its dependencies at most once by
 * casting the generated component to the activity's entry point.
 */
package com.dorlezo.autofill.createaccount.view;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_AutofillCreateAccountActivity extends AutoFillResponseActivity {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    // The flag is set before inject runs, so a nested call made during injection returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((AutofillCreateAccountActivity_GeneratedInjector) generatedComponent()).inject((AutofillCreateAccountActivity) this);
    }
  }
}
