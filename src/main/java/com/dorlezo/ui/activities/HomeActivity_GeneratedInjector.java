/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_HomeActivity$1 injects a HomeActivity after casting its component.
 */
package com.dorlezo.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeActivity_GeneratedInjector {
  void inject(HomeActivity homeActivity);
}
