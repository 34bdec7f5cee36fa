/*
 * Hilt entry point in ActivityComponent for M2wConnectActivity. It declares no inject method, so
 * casting to it injects nothing.
 */
package com.dorlezo.m2w;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = M2wConnectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface M2wConnectActivity_GeneratedInjector {
}
