/*
 * Declares the Dagger Factory type for LoginEmailViewModel. Both metadata annotations on it are
 * given without arguments.
 */
package com.dorlezo.login.pages.email.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginEmailViewModel_Factory implements Factory<LoginEmailViewModel> {
  @Override
  public final LoginEmailViewModel get() {
    throw null;
  }
}
