/*
 * Dagger factory that builds a new AutofillChangePasswordActivityIntentProvider, with constructor
 * argument 0, on every get call, so no two requests share an instance; the nested InstanceHolder
 * class is empty.
 */
package com.dorlezo.autofill.changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillChangePasswordActivityIntentProvider_Factory implements Factory<AutofillChangePasswordActivityIntentProvider> {
  @Override
  public final AutofillChangePasswordActivityIntentProvider get() {
    return new AutofillChangePasswordActivityIntentProvider(0);
  }

  public static final class InstanceHolder {
  }
}
