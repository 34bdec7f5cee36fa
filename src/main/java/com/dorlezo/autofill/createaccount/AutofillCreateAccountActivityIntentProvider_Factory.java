/*
 * Dagger Factory that supplies AutofillCreateAccountActivityIntentProvider by constructing a new
 * instance on every get() call, passing the constant argument 0; the factory itself holds no
 * state.
 */
package com.dorlezo.autofill.createaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillCreateAccountActivityIntentProvider_Factory implements Factory<AutofillCreateAccountActivityIntentProvider> {
  @Override
  public final AutofillCreateAccountActivityIntentProvider get() {
    // A new object is built per call, so separate callers receive distinct instances.
    return new AutofillCreateAccountActivityIntentProvider(0);
  }

  public static final class InstanceHolder {
  }
}
