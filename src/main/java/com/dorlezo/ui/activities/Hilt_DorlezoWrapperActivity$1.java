/*
 * Injects a DorlezoWrapperActivity once its context is available. The injected flag is set before
 * inject runs, so any repeated callback, including one made during injection, returns without
 * injecting again.
 */
package com.dorlezo.ui.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DorlezoWrapperActivity$1 implements OnContextAvailableListener {
  public final DorlezoWrapperActivity activity;

  public Hilt_DorlezoWrapperActivity$1(DorlezoWrapperActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ((DorlezoWrapperActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
  }
}
