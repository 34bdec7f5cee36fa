/*
 * Hilt entry point in the activity component, tied to OffersActivity, whose inject method the
 * context-available listener calls once per activity.
 */
package com.dorlezo.premium.offer.list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OffersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OffersActivity_GeneratedInjector {
  void inject(OffersActivity offersActivity);
}
