package com.dorlezo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorlezoFcmService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DorlezoFcmService_GeneratedInjector {
  /**
   * Called once per service instance from Hilt_DorlezoFcmService.onCreate to inject the service's
   * fields from the service component.
   */
  void injectService(DorlezoFcmService service);
}
