/*
 * Hilt entry point installed in ActivityComponent. The activity's listener casts the component to
 * this type and calls inject to fill MigrationToSsoMemberActivity's fields.
 */
package com.dorlezo.login.sso.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MigrationToSsoMemberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MigrationToSsoMemberActivity_GeneratedInjector {
  void inject(MigrationToSsoMemberActivity migrationToSsoMemberActivity);
}
