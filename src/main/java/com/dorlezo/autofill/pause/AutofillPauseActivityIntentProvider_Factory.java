/*
 * Supplies AutofillPauseActivityIntentProvider instances to Dagger; get builds a new provider on
 * every call, passing 0 to its constructor, so nothing is cached or shared.
 */
package com.dorlezo.autofill.pause;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillPauseActivityIntentProvider_Factory implements Factory<AutofillPauseActivityIntentProvider> {
  @Override
  public final AutofillPauseActivityIntentProvider get() {
    return new AutofillPauseActivityIntentProvider(0);
  }

  public static final class InstanceHolder {
  }
}
