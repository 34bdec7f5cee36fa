/*
 * Declares a Dagger Factory for FrozenAutofillViewModel, the Provider-style object a component
 * asks for that view model.
 */
package com.dorlezo.autofill.frozenautofill;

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
public final class FrozenAutofillViewModel_Factory implements Factory<FrozenAutofillViewModel> {
  @Override
  public FrozenAutofillViewModel get() {
    throw null;
  }
}
