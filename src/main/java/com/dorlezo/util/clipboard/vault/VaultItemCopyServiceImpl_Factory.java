/*
 * Dagger Factory binding for VaultItemCopyServiceImpl, with scope and qualifier metadata
 * annotations that carry no arguments.
 */
package com.dorlezo.util.clipboard.vault;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultItemCopyServiceImpl_Factory implements Factory<VaultItemCopyServiceImpl> {
  @Override
  public VaultItemCopyServiceImpl get() {
    throw null;
  }
}
