/*
 * Injects a MigrationToSsoMemberIntroActivity's members at most once, through the activity's
 * component cast to MigrationToSsoMemberIntroActivity_GeneratedInjector.
 */
package com.dorlezo.login.sso.migration;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MigrationToSsoMemberIntroActivity$1 implements OnContextAvailableListener {
  public Hilt_MigrationToSsoMemberIntroActivity$1(MigrationToSsoMemberIntroActivity activity) {
    this.activity = activity;
  }

  public final MigrationToSsoMemberIntroActivity activity;

  @Override
  public final void a(ComponentActivity context) {
    // The flag is set before inject runs, so a repeated call on the same activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((MigrationToSsoMemberIntroActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
