/*
 * Dagger factory binding for PasswordHealthRepositoryImpl; the generated component sees it only as
 * Factory<PasswordHealthRepositoryImpl> and calls its get() method when injecting.
 */
package com.dorlezo.item.v3.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordHealthRepositoryImpl_Factory implements Factory<PasswordHealthRepositoryImpl> {
  @Override
  public PasswordHealthRepositoryImpl get() {
    throw null;
  }
}
