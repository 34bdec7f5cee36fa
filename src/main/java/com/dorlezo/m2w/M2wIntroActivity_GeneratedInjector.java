/*
 * Hilt entry point in ActivityComponent. Hilt_M2wIntroActivity's listener casts the component to
 * it and calls inject at most once.
 */
package com.dorlezo.m2w;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = M2wIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface M2wIntroActivity_GeneratedInjector {
  void inject(M2wIntroActivity m2wIntroActivity);
}
