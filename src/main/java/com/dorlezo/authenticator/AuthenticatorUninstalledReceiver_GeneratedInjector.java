/*
 * Hilt entry point installed in the singleton component. The receiver's Hilt base class casts the
 * component to this type and calls injectMembers on the first onReceive.
 */
package com.dorlezo.authenticator;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticatorUninstalledReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AuthenticatorUninstalledReceiver_GeneratedInjector {
  void injectMembers(AuthenticatorUninstalledReceiver authenticatorUninstalledReceiver);
}
