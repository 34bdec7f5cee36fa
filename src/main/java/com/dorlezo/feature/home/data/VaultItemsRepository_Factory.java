/*
 * Dagger factory type for VaultItemsRepository, recorded in its metadata as an unscoped binding
 * without qualifiers.
 */
package com.dorlezo.feature.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaultItemsRepository_Factory implements Factory<VaultItemsRepository> {
  @Override
  public VaultItemsRepository get() {
    throw null;
  }

}
