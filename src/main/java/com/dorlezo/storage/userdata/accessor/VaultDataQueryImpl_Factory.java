/*
 * Dagger factory exposing VaultDataQueryImpl to the graph through get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a scope nor a qualifier is declared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultDataQueryImpl_Factory implements Factory<VaultDataQueryImpl> {
  @Override
  public VaultDataQueryImpl get() {
    throw null;
  }
}
