/*
 * Hilt entry point installed in the service component. The service's Hilt base class casts its
 * generated component to this type and calls injectMembers during onCreate.
 */
package com.dorlezo.authenticator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticatorPasswordManagerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AuthenticatorPasswordManagerService_GeneratedInjector {
  void injectMembers(AuthenticatorPasswordManagerService passwordManagerServiceImpl);
}
