/*
 * A Dagger Factory for a Boolean whose get() always gives the same constant.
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
public final class FrozenAutofillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.TRUE is one shared instance, so every call returns the same object without
    // allocating.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
