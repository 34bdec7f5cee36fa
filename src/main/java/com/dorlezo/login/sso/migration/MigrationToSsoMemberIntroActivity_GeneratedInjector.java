/*
 * Hilt entry point in ActivityComponent. Hilt_MigrationToSsoMemberIntroActivity's listener casts
 * the component to it and calls inject once per activity.
 */
package com.dorlezo.login.sso.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MigrationToSsoMemberIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MigrationToSsoMemberIntroActivity_GeneratedInjector {
  void inject(MigrationToSsoMemberIntroActivity migrationToSsoMemberIntroActivity);
}
