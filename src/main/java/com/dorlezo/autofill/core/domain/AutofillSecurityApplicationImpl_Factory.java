/*
 * Declares a Dagger Factory for AutofillSecurityApplicationImpl, marked with Dagger's generated,
 * scope and qualifier metadata annotations so a component can request instances through get().
 */
package com.dorlezo.autofill.core.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillSecurityApplicationImpl_Factory implements Factory<AutofillSecurityApplicationImpl> {
  @Override
  public final AutofillSecurityApplicationImpl get() {
    throw null;
  }
}
