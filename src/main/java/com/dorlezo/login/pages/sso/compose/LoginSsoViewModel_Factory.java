/*
 * Dagger Factory for LoginSsoViewModel, annotated as generated, with argument-free scope and
 * qualifier metadata, and no fields or providers.
 */
package com.dorlezo.login.pages.sso.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSsoViewModel_Factory implements Factory<LoginSsoViewModel> {
  @Override
  public final LoginSsoViewModel get() {
    throw null;
  }
}
