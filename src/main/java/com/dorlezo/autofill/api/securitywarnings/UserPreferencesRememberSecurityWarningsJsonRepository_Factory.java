/*
 * Dagger factory for UserPreferencesRememberSecurityWarningsJsonRepository, letting the generated
 * component request this repository through the get method of the Factory interface it implements.
 */
package com.dorlezo.autofill.api.securitywarnings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPreferencesRememberSecurityWarningsJsonRepository_Factory implements Factory<UserPreferencesRememberSecurityWarningsJsonRepository> {
  @Override
  public final UserPreferencesRememberSecurityWarningsJsonRepository get() {
    throw null;
  }
}
