/*
 * Listener that performs the one-time Hilt injection of an OffersActivity once its context is
 * available.
 */
package com.dorlezo.premium.offer.list.view;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OffersActivity$1 implements OnContextAvailableListener {
  public final OffersActivity activity;

  public Hilt_OffersActivity$1(OffersActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag keeps repeated context callbacks from injecting twice.
    if (!activity.injected) {
      activity.injected = true;
      ((OffersActivity_GeneratedInjector) activity.generatedComponent()).inject((OffersActivity) activity);
    }
  }
}
