/*
 * Entry point that the fragment base class casts its component to, so that it can inject
 * SecretTransferFragment.
 */
package com.dorlezo.secrettransfer.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface SecretTransferFragment_GeneratedInjector {
  void inject(SecretTransferFragment secretTransferFragment);
}
