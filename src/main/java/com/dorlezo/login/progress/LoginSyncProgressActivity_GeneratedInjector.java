/*
 * Hilt entry point in the activity component for the login sync progress activity: its inject
 * method fills that activity's injected fields from the component.
 */
package com.dorlezo.login.progress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSyncProgressActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface LoginSyncProgressActivity_GeneratedInjector {
  void inject(LoginSyncProgressActivity loginSyncProgressActivity);
}
