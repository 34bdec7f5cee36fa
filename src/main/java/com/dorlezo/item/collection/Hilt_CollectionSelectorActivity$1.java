/*
 * Marks the activity as injected when its context becomes available and requests its activity
 * component at that point. Requesting the component makes ActivityComponentManager build it. The
 * injected flag stops later calls from repeating the request.
 */
package com.dorlezo.item.collection;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available.
class Hilt_CollectionSelectorActivity$1 implements OnContextAvailableListener {
  public final CollectionSelectorActivity activity;

  public Hilt_CollectionSelectorActivity$1(CollectionSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CollectionSelectorActivity target = this.activity;
    // The flag is set before the component is requested, so any later call returns at once.
    if (!target.injected) {
      target.injected = true;
      ((CollectionSelectorActivity_GeneratedInjector) target.generatedComponent()).getClass();
    }
  }
}
