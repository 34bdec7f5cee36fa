/*
 * Hilt entry point installed in ServiceComponent: Hilt_DorlezoCredentialProviderService.onCreate
 * casts its component to this interface and calls the single inject method once, passing itself.
 */
package com.dorlezo.credentialmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorlezoCredentialProviderService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DorlezoCredentialProviderService_GeneratedInjector {
  void injectDorlezoCredentialProviderService(
      DorlezoCredentialProviderService dorlezoCredentialProviderService);
}
