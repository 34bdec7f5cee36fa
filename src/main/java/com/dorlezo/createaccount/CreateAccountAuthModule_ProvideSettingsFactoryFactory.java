/*
 * Dagger Factory supplying SettingsFactory from the authentication package; its metadata records
 * no scope and no qualifier, so each injection of the bare type calls get().
 */
package com.dorlezo.createaccount;

import com.dorlezo.authentication.SettingsFactory;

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
public final class CreateAccountAuthModule_ProvideSettingsFactoryFactory implements Factory<SettingsFactory> {
  @Override
  public SettingsFactory get() {
    throw null;
  }
}
