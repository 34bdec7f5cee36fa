/*
 * Declares a Dagger Factory for CreateAccountDataProvider, carrying Dagger's generated, scope and
 * qualifier metadata annotations so a component can request it through get().
 */
package com.dorlezo.autofill.createaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountDataProvider_Factory implements Factory<CreateAccountDataProvider> {
  @Override
  public final CreateAccountDataProvider get() {
    throw null;
  }
}
