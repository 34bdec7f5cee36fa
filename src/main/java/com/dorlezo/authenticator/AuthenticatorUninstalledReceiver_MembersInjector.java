/*
 * Dagger members injector for AuthenticatorUninstalledReceiver. injectMembers has an empty body,
 * so it leaves every field of the passed receiver untouched.
 */
package com.dorlezo.authenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AuthenticatorUninstalledReceiver_MembersInjector implements MembersInjector<AuthenticatorUninstalledReceiver> {
  @Override
  public void injectMembers(AuthenticatorUninstalledReceiver instance) {
  }
}
