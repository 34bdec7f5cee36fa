/*
 * Lets the activity component fill a LoginActivity's injected fields; the context-available
 * listener casts the component to this type to call inject.
 */
package com.dorlezo.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LoginActivity_GeneratedInjector {
  void inject(LoginActivity loginActivity);
}
