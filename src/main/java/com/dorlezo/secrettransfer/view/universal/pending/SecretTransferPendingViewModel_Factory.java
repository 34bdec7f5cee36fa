/*
 * Dagger Factory typed for SecretTransferPendingViewModel that carries no fields or dependency
 * providers, and get is its single method.
 */
package com.dorlezo.secrettransfer.view.universal.pending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecretTransferPendingViewModel_Factory implements Factory<SecretTransferPendingViewModel> {
  @Override
  public SecretTransferPendingViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
