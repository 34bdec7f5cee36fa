package com.dorlezo.labs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DorlezoLabsViewModel. The annotations carry scope and qualifier metadata for
 * the processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoLabsViewModel_Factory implements Factory<DorlezoLabsViewModel> {
  @Override
  public final DorlezoLabsViewModel get() {
    throw null;
  }
}
