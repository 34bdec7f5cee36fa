/*
 * Guards Hilt injection of AutofillViewAllItemsActivity: the flag is set before the entry point
 * runs, so later inject() calls do nothing.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_AutofillViewAllItemsActivity extends AutoFillResponseActivity {

  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((AutofillViewAllItemsActivity_GeneratedInjector) generatedComponent()).inject(((AutofillViewAllItemsActivity) this));
    }
  }
}
