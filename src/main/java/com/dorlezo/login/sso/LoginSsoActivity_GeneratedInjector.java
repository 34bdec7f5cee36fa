/*
 * Hilt entry point installed in ActivityComponent; the listener in Hilt_LoginSsoActivity$1 casts
 * the generated component to this interface and calls inject once per activity.
 */
package com.dorlezo.login.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSsoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LoginSsoActivity_GeneratedInjector {
  void inject(LoginSsoActivity loginSsoActivity);
}
