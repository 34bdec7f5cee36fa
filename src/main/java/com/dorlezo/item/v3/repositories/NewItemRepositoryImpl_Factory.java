/*
 * Dagger factory binding for NewItemRepositoryImpl; the generated component reaches it through the
 * Factory<NewItemRepositoryImpl> interface and its get() method.
 */
package com.dorlezo.item.v3.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewItemRepositoryImpl_Factory implements Factory<NewItemRepositoryImpl> {
  @Override
  public NewItemRepositoryImpl get() {
    throw null;
  }
}
