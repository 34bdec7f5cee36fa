/*
 * Injects a MigrationToSsoMemberActivity once, through the activity's component cast to its
 * injector interface.
 */
package com.dorlezo.login.sso.migration;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MigrationToSsoMemberActivity$1 implements OnContextAvailableListener {
  public Hilt_MigrationToSsoMemberActivity$1(MigrationToSsoMemberActivity activity) {
    this.activity = activity;
  }

  public final MigrationToSsoMemberActivity activity;

  @Override
  public final void a(ComponentActivity context) {
    // The shared injected flag is set before injecting, so any later call on the same activity
    // does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((MigrationToSsoMemberActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
