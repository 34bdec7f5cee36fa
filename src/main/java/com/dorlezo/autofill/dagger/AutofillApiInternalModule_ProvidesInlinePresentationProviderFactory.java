/*
 * Declares a Dagger Factory for InlinePresentationProvider, carrying Dagger's generated, scope and
 * qualifier metadata annotations so the component can request it through get().
 */
package com.dorlezo.autofill.dagger;

import com.dorlezo.autofill.fillresponse.InlinePresentationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillApiInternalModule_ProvidesInlinePresentationProviderFactory implements Factory<InlinePresentationProvider> {
  @Override
  public final InlinePresentationProvider get() {
    throw null;
  }
}
