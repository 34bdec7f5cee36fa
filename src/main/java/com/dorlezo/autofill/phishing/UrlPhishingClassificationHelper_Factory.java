/*
 * Dagger factory type registered for UrlPhishingClassificationHelper, through whose get method the
 * generated graph asks for the helper.
 */
package com.dorlezo.autofill.phishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlPhishingClassificationHelper_Factory implements Factory<UrlPhishingClassificationHelper> {
  @Override
  public UrlPhishingClassificationHelper get() {
    throw null;
  }
}
