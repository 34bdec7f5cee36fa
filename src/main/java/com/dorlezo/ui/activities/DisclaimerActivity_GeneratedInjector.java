/*
 * Hilt entry-point interface for DisclaimerActivity, installed in the activity component; it
 * declares no methods, so nothing is injected through it.
 */
package com.dorlezo.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DisclaimerActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DisclaimerActivity_GeneratedInjector {
}
