/*
 * Injects an M2wIntroActivity's members once, the first time its context becomes available,
 * through the component cast to M2wIntroActivity_GeneratedInjector.
 */
package com.dorlezo.m2w;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_M2wIntroActivity$1 implements OnContextAvailableListener {
  public Hilt_M2wIntroActivity$1(M2wIntroActivity activity) {
    this.activity = activity;
  }

  public final M2wIntroActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag is set first, a reentrant call skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((M2wIntroActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
