/*
 * Declares the Hilt entry point, installed in the activity component, that injects a
 * DorlezoWrapperActivity; Hilt_DorlezoWrapperActivity$1 casts the activity's component to it and
 * calls inject.
 */
package com.dorlezo.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DorlezoWrapperActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DorlezoWrapperActivity_GeneratedInjector {
  void inject(DorlezoWrapperActivity dorlezoWrapperActivity);
}
