/*
 * Dagger Factory type bound to ChangeMasterPasswordDataProvider, annotated with ScopeMetadata and
 * QualifierMetadata, neither of which carries a value.
 */
package com.dorlezo.masterpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordDataProvider_Factory implements Factory<ChangeMasterPasswordDataProvider> {
  @Override
  public final ChangeMasterPasswordDataProvider get() {
    throw null;
  }
}
