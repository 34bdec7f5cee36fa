/*
 * Once the activity's context is available, injects the activity through its Hilt component; the
 * injected flag keeps a later context callback from injecting a second time.
 */
package com.dorlezo.disabletotp;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DisableTotpActivity$1 implements OnContextAvailableListener {
  public final DisableTotpActivity activity;

  public Hilt_DisableTotpActivity$1(DisableTotpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((DisableTotpActivity_GeneratedInjector) activity.generatedComponent()).injectDisableTotpActivity(this.activity);
    }
  }
}
