/*
 * Once per M2wConnectActivity, when its context becomes available, casts the activity's component
 * to M2wConnectActivity_GeneratedInjector. That interface declares no methods, so the cast is only
 * checked and no fields are injected.
 */
package com.dorlezo.m2w;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_M2wConnectActivity$1 implements OnContextAvailableListener {
  public Hilt_M2wConnectActivity$1(M2wConnectActivity activity) {
    this.activity = activity;
  }

  public final M2wConnectActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_M2wConnectActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((M2wConnectActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
