/*
 * Dagger Factory for CreateAccountDataProvider; its empty metadata annotations mark the binding
 * unscoped and unqualified, so nothing is cached.
 */
package com.dorlezo.createaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountDataProvider_Factory implements Factory<CreateAccountDataProvider> {
  @Override
  public CreateAccountDataProvider get() {
    throw null;
  }
}
