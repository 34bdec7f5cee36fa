/*
 * Dagger members injector for LoginSsoActivity; injectPresenter writes the given presenter into
 * the activity's presenter field, replacing any earlier value.
 */
package com.dorlezo.login.sso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginSsoActivity_MembersInjector implements MembersInjector<LoginSsoActivity> {
  @Override
  public void injectMembers(LoginSsoActivity instance) {
  }

  public static void injectPresenter(LoginSsoActivity instance, LoginSsoPresenter presenter) {
    instance.presenter = presenter;
  }
}
