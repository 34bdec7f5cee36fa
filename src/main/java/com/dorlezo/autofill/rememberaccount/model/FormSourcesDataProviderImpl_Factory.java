/*
 * Dagger factory type registered for FormSourcesDataProviderImpl, through whose get method the
 * generated graph asks for the form-sources provider.
 */
package com.dorlezo.autofill.rememberaccount.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormSourcesDataProviderImpl_Factory implements Factory<FormSourcesDataProviderImpl> {
  @Override
  public FormSourcesDataProviderImpl get() {
    throw null;
  }
}
