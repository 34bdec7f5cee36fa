/*
 * Context-available listener that injects AddFirstPasswordActivity through its generated component
 * on the first callback only; the owner's injected flag is set before injecting, so later
 * callbacks do nothing.
 */
package com.dorlezo.ui.activities.firstpassword;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddFirstPasswordActivity$1 implements OnContextAvailableListener{
  public final AddFirstPasswordActivity owner;

  public Hilt_AddFirstPasswordActivity$1(AddFirstPasswordActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!owner.injected) {
      owner.injected = true;
      ((AddFirstPasswordActivity_GeneratedInjector) owner.generatedComponent()).injectAddFirstPasswordActivity(owner);
    }
  }
}
