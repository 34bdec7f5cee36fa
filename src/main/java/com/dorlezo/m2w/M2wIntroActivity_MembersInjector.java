/*
 * Member injector for M2wIntroActivity, whose static injectSessionManager sets the activity's
 * sessionManager field.
 */
package com.dorlezo.m2w;

import com.dorlezo.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class M2wIntroActivity_MembersInjector implements MembersInjector<M2wIntroActivity> {
  @Override
  public void injectMembers(M2wIntroActivity instance) {
    throw null;
  }

  /**
   * Direct assignment with no checks: null is stored as is, and repeated calls overwrite the
   * field.
   */
  public static void injectSessionManager(M2wIntroActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
