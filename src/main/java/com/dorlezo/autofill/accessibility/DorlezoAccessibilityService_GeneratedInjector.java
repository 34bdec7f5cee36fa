/*
 * Entry-point interface installed in ServiceComponent; Hilt_DorlezoAccessibilityService casts its
 * generated component to this type and calls the inject method once, from onCreate, to inject the
 * service.
 */
package com.dorlezo.autofill.accessibility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorlezoAccessibilityService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DorlezoAccessibilityService_GeneratedInjector {
  void injectDorlezoAccessibilityService(DorlezoAccessibilityService dorlezoAccessibilityService);
}
