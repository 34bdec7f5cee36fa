/*
 * Context-available listener for PaywallActivity that, on its first call, marks the activity
 * injected and fetches its generated component.
 */
package com.dorlezo.premium.paywall.common;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PaywallActivity$1 implements OnContextAvailableListener {
  public final PaywallActivity activity;

  public Hilt_PaywallActivity$1(PaywallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Later callbacks find the flag set and do nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((PaywallActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
