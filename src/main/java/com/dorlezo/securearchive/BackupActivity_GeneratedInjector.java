/*
 * Activity-level entry point for BackupActivity that declares no methods, so casting the
 * activity's component to it injects nothing.
 */
package com.dorlezo.securearchive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BackupActivity.class)
public interface BackupActivity_GeneratedInjector {
}
