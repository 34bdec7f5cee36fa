package com.dorlezo.item.v3.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for SecretItemEditViewModel, typed as Factory<SecretItemEditViewModel> so
 * the generated component obtains the view model by calling get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecretItemEditViewModel_Factory implements Factory<SecretItemEditViewModel> {
  @Override
  public SecretItemEditViewModel get() {
    throw null;
  }
}
