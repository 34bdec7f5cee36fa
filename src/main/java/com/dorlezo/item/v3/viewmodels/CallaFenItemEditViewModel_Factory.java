package com.dorlezo.item.v3.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CallaFenItemEditViewModel; the component calls get() for each injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallaFenItemEditViewModel_Factory implements Factory<CallaFenItemEditViewModel> {
  @Override
  public CallaFenItemEditViewModel get() {
    throw null;
  }
}
