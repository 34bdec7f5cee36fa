/*
 * Declares a Dagger Factory for AuthentifiantPackageNameMatcherImpl, whose scope and qualifier
 * metadata annotations list no scope or qualifier.
 */
package com.dorlezo.vault.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthentifiantPackageNameMatcherImpl_Factory implements Factory<AuthentifiantPackageNameMatcherImpl> {
  @Override
  public final AuthentifiantPackageNameMatcherImpl get() {
    throw null;
  }
}
