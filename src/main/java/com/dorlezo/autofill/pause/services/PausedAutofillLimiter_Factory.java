/*
 * Declares the Dagger Factory type for PausedAutofillLimiter, tagged as Dagger-generated and
 * carrying empty scope and qualifier metadata annotations.
 */
package com.dorlezo.autofill.pause.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PausedAutofillLimiter_Factory implements Factory<PausedAutofillLimiter> {
  @Override
  public final PausedAutofillLimiter get() {
    throw null;
  }

}
