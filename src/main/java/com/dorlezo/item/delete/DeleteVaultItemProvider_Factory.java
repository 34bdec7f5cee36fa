/*
 * Implements Dagger's Factory for DeleteVaultItemProvider; the class keeps no fields, so get takes
 * no injected dependencies to pass on.
 */
package com.dorlezo.item.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty QualifierMetadata and ScopeMetadata record that this binding has no qualifier and no
 * scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteVaultItemProvider_Factory implements Factory<DeleteVaultItemProvider> {
  @Override
  public DeleteVaultItemProvider get() {
    throw null;
  }
}
