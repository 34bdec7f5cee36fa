/*
 * Base activity that performs Hilt injection into FrozenAutofillActivity at most once.
 */
package com.dorlezo.autofill.frozenautofill;

import com.dorlezo.autofill.ui.AutoFillResponseActivity;

public abstract class Hilt_FrozenAutofillActivity extends AutoFillResponseActivity {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Only the first call reaches the component. The flag is set before injecting, so a failed
    // injection is not retried, and the cast requires this object to be a FrozenAutofillActivity.
    if (!injected) {
      injected = true;
      ((FrozenAutofillActivity_GeneratedInjector)generatedComponent()).inject((FrozenAutofillActivity) this);
    }
  }
}
