/*
 * Dagger factory type for LoginSsoPresenter, exposing instances to the dependency graph through
 * the Factory get() method.
 */
package com.dorlezo.login.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSsoPresenter_Factory implements Factory<LoginSsoPresenter> {
  @Override
  public final LoginSsoPresenter get() {
    throw null;
  }
}
