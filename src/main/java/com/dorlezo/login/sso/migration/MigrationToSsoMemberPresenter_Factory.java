/*
 * Dagger Factory type for MigrationToSsoMemberPresenter, annotated with scope and qualifier
 * metadata that have no arguments.
 */
package com.dorlezo.login.sso.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MigrationToSsoMemberPresenter_Factory implements Factory<MigrationToSsoMemberPresenter> {
  @Override
  public final MigrationToSsoMemberPresenter get() {
    throw null;
  }
}
