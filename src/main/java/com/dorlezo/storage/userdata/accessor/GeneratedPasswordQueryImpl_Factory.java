/*
 * Dagger factory supplying GeneratedPasswordQueryImpl to the graph; each request for it goes
 * through get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is declared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneratedPasswordQueryImpl_Factory implements Factory<GeneratedPasswordQueryImpl> {
  @Override
  public GeneratedPasswordQueryImpl get() {
    throw null;
  }
}
