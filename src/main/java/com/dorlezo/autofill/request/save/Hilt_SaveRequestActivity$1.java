/*
 * Context-available listener that calls SaveRequestActivity.inject when the activity's context
 * becomes available. This ties injection to that callback and not to a direct call.
 */
package com.dorlezo.autofill.request.save;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SaveRequestActivity$1 implements OnContextAvailableListener {
  public final SaveRequestActivity activity;

  public Hilt_SaveRequestActivity$1(SaveRequestActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
