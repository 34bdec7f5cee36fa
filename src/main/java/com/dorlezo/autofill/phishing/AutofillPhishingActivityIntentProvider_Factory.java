/*
 * Dagger factory for AutofillPhishingActivityIntentProvider that builds a fresh provider on every
 * get call and keeps no instance of its own.
 */
package com.dorlezo.autofill.phishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillPhishingActivityIntentProvider_Factory implements Factory<AutofillPhishingActivityIntentProvider> {
  @Override
  public AutofillPhishingActivityIntentProvider get() {
    // No caching happens here, so two get calls yield two distinct providers, each constructed
    // with the argument 0.
    return new AutofillPhishingActivityIntentProvider(0);
  }

  public static final class InstanceHolder {
  }
}
