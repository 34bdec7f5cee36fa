/*
 * Dagger factory for GenericDataQueryImpl, which the component resolves through get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata annotations mean an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericDataQueryImpl_Factory implements Factory<GenericDataQueryImpl> {
  @Override
  public GenericDataQueryImpl get() {
    throw null;
  }
}
