/*
 * Hilt entry point for DebugActivity in the activity component; it declares no methods, so nothing
 * is injected into the activity through it.
 */
package com.dorlezo.ui.activities.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DebugActivity.class)
public interface DebugActivity_GeneratedInjector {
}
