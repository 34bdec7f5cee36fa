/*
 * Context-available listener that calls AutoFillResponseActivity.inject once the activity's
 * context becomes available. Hilt_AutoFillResponseActivity registers it from its constructor.
 */
package com.dorlezo.autofill.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AutoFillResponseActivity$1 implements OnContextAvailableListener {
  public final AutoFillResponseActivity activity;

  public Hilt_AutoFillResponseActivity$1(AutoFillResponseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
