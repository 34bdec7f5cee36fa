/*
 * Dagger Factory binding for VaultItemCopyListenerHolderByInjection, annotated with scope and
 * qualifier metadata that take no arguments.
 */
package com.dorlezo.util.clipboard.vault;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultItemCopyListenerHolderByInjection_Factory implements Factory<VaultItemCopyListenerHolderByInjection> {
  @Override
  public VaultItemCopyListenerHolderByInjection get() {
    throw null;
  }
}
