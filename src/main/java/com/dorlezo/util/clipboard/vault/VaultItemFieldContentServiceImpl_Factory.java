/*
 * Dagger Factory for VaultItemFieldContentServiceImpl, annotated with scope and qualifier metadata
 * that are given no arguments.
 */
package com.dorlezo.util.clipboard.vault;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultItemFieldContentServiceImpl_Factory implements Factory<VaultItemFieldContentServiceImpl> {
  @Override
  public VaultItemFieldContentServiceImpl get() {
    throw null;
  }
}
