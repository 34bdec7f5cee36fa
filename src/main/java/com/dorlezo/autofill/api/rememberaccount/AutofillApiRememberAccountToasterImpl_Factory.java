/*
 * Dagger factory for AutofillApiRememberAccountToasterImpl, plugging that type into the dependency
 * graph through the Factory interface and its get method.
 */
package com.dorlezo.autofill.api.rememberaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillApiRememberAccountToasterImpl_Factory implements Factory<AutofillApiRememberAccountToasterImpl> {
  @Override
  public final AutofillApiRememberAccountToasterImpl get() {
    throw null;
  }
}
