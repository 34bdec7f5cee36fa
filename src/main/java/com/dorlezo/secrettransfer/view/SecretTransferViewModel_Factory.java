/*
 * Dagger Factory declared for SecretTransferViewModel that holds no fields or providers, so get
 * has no dependencies to pass to a constructor.
 */
package com.dorlezo.secrettransfer.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SecretTransferViewModel_Factory implements Factory<SecretTransferViewModel> {
  @Override
  public SecretTransferViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
