/*
 * An entry point, installed in the activity component, through which Hilt fills an
 * AccountRecoveryKeyActivity's injected members.
 */
package com.dorlezo.accountrecoverykey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountRecoveryKeyActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface AccountRecoveryKeyActivity_GeneratedInjector {
  /**
   * Called at most once per activity, by the context-available listener.
   */
  void inject(AccountRecoveryKeyActivity accountRecoveryKeyActivity);
}
