/*
 * Hilt entry point installed in ActivityComponent, which the activity's component then implements
 * so it can be cast here; declares no methods.
 */
package com.dorlezo.barcodescanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarCodeCaptureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BarCodeCaptureActivity_GeneratedInjector {
}
