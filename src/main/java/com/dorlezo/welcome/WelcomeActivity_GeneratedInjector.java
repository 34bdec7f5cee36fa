/*
 * Entry point installed in the activity component, through which the context listener injects the
 * welcome activity's fields.
 */
package com.dorlezo.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WelcomeActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WelcomeActivity_GeneratedInjector {
  void inject(WelcomeActivity welcomeActivity);
}
