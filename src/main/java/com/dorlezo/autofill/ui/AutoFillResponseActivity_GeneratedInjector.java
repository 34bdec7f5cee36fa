/*
 * Hilt entry point installed in the activity component. A component cast to this type can inject
 * an AutoFillResponseActivity through injectActivity.
 */
package com.dorlezo.autofill.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AutoFillResponseActivity.class
)
public interface AutoFillResponseActivity_GeneratedInjector {
  void injectActivity(AutoFillResponseActivity activity);
}
