/*
 * Dagger factory type registered for PhishingWarningDataProviderImpl, through whose get method the
 * generated graph obtains that data provider.
 */
package com.dorlezo.autofill.phishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhishingWarningDataProviderImpl_Factory implements Factory<PhishingWarningDataProviderImpl> {
  @Override
  public PhishingWarningDataProviderImpl get() {
    throw null;
  }
}
