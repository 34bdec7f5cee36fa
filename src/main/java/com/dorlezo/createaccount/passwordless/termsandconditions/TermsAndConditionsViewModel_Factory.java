/*
 * Dagger Factory declared for TermsAndConditionsViewModel, carrying scope and qualifier metadata
 * annotations, with no provider fields or constructor arguments.
 */
package com.dorlezo.createaccount.passwordless.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  @Override
  public final TermsAndConditionsViewModel get() {
    throw null;
  }
}
