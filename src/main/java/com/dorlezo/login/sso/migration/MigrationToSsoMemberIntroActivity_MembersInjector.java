/*
 * Member injector for MigrationToSsoMemberIntroActivity, with one static setter for each
 * dependency: the logout helper, the session restorer and the session manager. Each setter assigns
 * one field directly, so the three are independent and may be called in any order.
 */
package com.dorlezo.login.sso.migration;

import com.dorlezo.masterpassword.ChangeMasterPasswordLogoutHelper;
import com.dorlezo.session.SessionManager;
import com.dorlezo.session.SessionRestorer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MigrationToSsoMemberIntroActivity_MembersInjector implements MembersInjector<MigrationToSsoMemberIntroActivity> {
  @Override
  public void injectMembers(MigrationToSsoMemberIntroActivity instance) {
    throw null;
  }

  /**
   * Stores the argument without checks; null is accepted, and a later call overwrites the field.
   */
  public static void injectLogoutHelper(MigrationToSsoMemberIntroActivity instance,
      ChangeMasterPasswordLogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectSessionRestorer(MigrationToSsoMemberIntroActivity instance,
      SessionRestorer sessionRestorer) {
    instance.sessionRestorer = sessionRestorer;
  }

  public static void injectSessionManager(MigrationToSsoMemberIntroActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
