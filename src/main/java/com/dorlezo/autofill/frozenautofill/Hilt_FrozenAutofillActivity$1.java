/*
 * Triggers injection of FrozenAutofillActivity once the activity reports that a context is
 * available. It holds the activity and forwards that callback to its inject().
 */
package com.dorlezo.autofill.frozenautofill;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FrozenAutofillActivity$1 implements OnContextAvailableListener {
  public final FrozenAutofillActivity activity;

  public Hilt_FrozenAutofillActivity$1(FrozenAutofillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(ComponentActivity componentActivity) {
    activity.inject();
  }
}
