/*
 * Dagger factory type registered for PhishingWarningViewModel, through whose get method the
 * generated graph requests the ViewModel.
 */
package com.dorlezo.autofill.phishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhishingWarningViewModel_Factory implements Factory<PhishingWarningViewModel> {
  @Override
  public PhishingWarningViewModel get() {
    throw null;
  }
}
