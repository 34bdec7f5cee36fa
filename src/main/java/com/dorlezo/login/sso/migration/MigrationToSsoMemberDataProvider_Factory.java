/*
 * Dagger Factory type for MigrationToSsoMemberDataProvider, carrying scope and qualifier metadata
 * annotations that have no arguments.
 */
package com.dorlezo.login.sso.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MigrationToSsoMemberDataProvider_Factory implements Factory<MigrationToSsoMemberDataProvider> {
  @Override
  public final MigrationToSsoMemberDataProvider get() {
    throw null;
  }
}
