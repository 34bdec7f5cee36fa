/*
 * Hilt entry point of the activity component for the change-master-password warning activity; the
 * context listener of its base calls injectActivity once per instance.
 */
package com.dorlezo.masterpassword.warning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeMPWarningDesktopActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChangeMPWarningDesktopActivity_GeneratedInjector {
  void injectActivity(ChangeMPWarningDesktopActivity activity);
}
