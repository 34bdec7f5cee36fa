/*
 * Presents InlinePresentationProviderImpl to Dagger as a Factory. A component reaches the binding
 * through the Provider-style get() method.
 */
package com.dorlezo.autofill.fillresponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlinePresentationProviderImpl_Factory implements Factory<InlinePresentationProviderImpl> {
  @Override
  public InlinePresentationProviderImpl get() {
    throw null;
  }
}
