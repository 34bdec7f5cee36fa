/*
 * Dagger Factory for LoginSecretTransferViewModel, annotated as generated, with argument-free
 * scope and qualifier metadata, and holding no fields or providers.
 */
package com.dorlezo.login.pages.secrettransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSecretTransferViewModel_Factory implements Factory<LoginSecretTransferViewModel> {
  @Override
  public final LoginSecretTransferViewModel get() {
    throw null;
  }
}
