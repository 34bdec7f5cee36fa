/*
 * Hilt entry point for AutoFillAPIService in the service component; it declares no methods, so
 * casting a component to it only checks the type.
 */
package com.dorlezo.autofillapi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutoFillAPIService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AutoFillAPIService_GeneratedInjector {
}
