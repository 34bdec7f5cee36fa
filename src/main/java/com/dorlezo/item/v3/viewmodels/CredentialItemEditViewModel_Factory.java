package com.dorlezo.item.v3.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for CredentialItemEditViewModel, typed as
 * Factory<CredentialItemEditViewModel> so the generated component obtains the view model by
 * calling get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialItemEditViewModel_Factory implements Factory<CredentialItemEditViewModel> {
  @Override
  public CredentialItemEditViewModel get() {
    throw null;
  }
}
