/*
 * Dagger Factory for VaultItemCopyLogger, carrying scope and qualifier metadata annotations with
 * no arguments given.
 */
package com.dorlezo.util.clipboard.vault;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultItemCopyLogger_Factory implements Factory<VaultItemCopyLogger> {
  @Override
  public VaultItemCopyLogger get() {
    throw null;
  }
}
