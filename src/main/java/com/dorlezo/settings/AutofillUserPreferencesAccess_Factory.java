/*
 * Dagger-generated Factory for AutofillUserPreferencesAccess; it holds no providers or module, and
 * get() is its only member.
 */
package com.dorlezo.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillUserPreferencesAccess_Factory implements Factory<AutofillUserPreferencesAccess> {
  @Override
  public AutofillUserPreferencesAccess get() {
    throw null;
  }
}
