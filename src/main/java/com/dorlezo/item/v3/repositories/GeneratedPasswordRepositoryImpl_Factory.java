/*
 * Dagger factory binding for GeneratedPasswordRepositoryImpl; the generated component sees it only
 * as Factory<GeneratedPasswordRepositoryImpl> and calls its get() method.
 */
package com.dorlezo.item.v3.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneratedPasswordRepositoryImpl_Factory implements Factory<GeneratedPasswordRepositoryImpl> {
  @Override
  public GeneratedPasswordRepositoryImpl get() {
    throw null;
  }
}
