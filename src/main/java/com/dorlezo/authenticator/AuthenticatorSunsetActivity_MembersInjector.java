/*
 * Dagger members injector for AuthenticatorSunsetActivity; injectMembers leaves the instance
 * unchanged, so injecting through this type sets no fields.
 */
package com.dorlezo.authenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorSunsetActivity_MembersInjector implements MembersInjector<AuthenticatorSunsetActivity> {
  @Override
  public void injectMembers(AuthenticatorSunsetActivity instance) {
  }
}
