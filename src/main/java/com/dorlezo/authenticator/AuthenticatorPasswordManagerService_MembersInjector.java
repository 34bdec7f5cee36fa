/*
 * Dagger members injector for AuthenticatorPasswordManagerService. Its injectMembers has an empty
 * body, so running it assigns no fields on the given instance.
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
public final class AuthenticatorPasswordManagerService_MembersInjector implements MembersInjector<AuthenticatorPasswordManagerService> {
  @Override
  public void injectMembers(AuthenticatorPasswordManagerService instance) {
  }
}
