/*
 * Hilt entry point installed in the activity component; the component implements it, so casting
 * the component to this type and calling inject performs member injection for
 * AuthenticatorSunsetActivity.
 */
package com.dorlezo.authenticator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthenticatorSunsetActivity.class)
public interface AuthenticatorSunsetActivity_GeneratedInjector {
  void inject(AuthenticatorSunsetActivity authenticatorSunsetActivity);
}
