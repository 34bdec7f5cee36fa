/*
 * Dagger factory binding for CollectionsRepositoryImpl, exposed as
 * Factory<CollectionsRepositoryImpl> so the generated component obtains the repository by calling
 * get().
 */
package com.dorlezo.item.v3.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionsRepositoryImpl_Factory implements Factory<CollectionsRepositoryImpl> {
  @Override
  public CollectionsRepositoryImpl get() {
    throw null;
  }
}
