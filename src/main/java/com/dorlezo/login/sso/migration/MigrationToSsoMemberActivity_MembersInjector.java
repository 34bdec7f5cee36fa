/*
 * Member injector for MigrationToSsoMemberActivity, whose static injectPresenter writes a
 * presenter directly into the activity's presenter field.
 */
package com.dorlezo.login.sso.migration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MigrationToSsoMemberActivity_MembersInjector implements MembersInjector<MigrationToSsoMemberActivity> {
  @Override
  public void injectMembers(MigrationToSsoMemberActivity instance) {
    throw null;
  }

  /**
   * Plain assignment: a null presenter is stored as is, and a second call replaces the first.
   */
  public static void injectPresenter(MigrationToSsoMemberActivity instance,
      MigrationToSsoMemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
