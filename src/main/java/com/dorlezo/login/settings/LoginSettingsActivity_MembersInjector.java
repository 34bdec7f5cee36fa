/*
 * Dagger members injector for LoginSettingsActivity; injectPresenter stores the given presenter in
 * the activity's presenter field, overwriting whatever was there.
 */
package com.dorlezo.login.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsActivity_MembersInjector implements MembersInjector<LoginSettingsActivity> {
  public static void injectPresenter(LoginSettingsActivity instance, LoginSettingsPresenter presenter)
      {
    instance.presenter = presenter;
  }
}
