/*
 * Dagger Factory for AuthenticatorDashboardViewModel whose get() creates no instance; throwing
 * null makes every call raise a NullPointerException.
 */
package com.dorlezo.authenticator.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorDashboardViewModel_Factory implements Factory<AuthenticatorDashboardViewModel> {
  @Override
  public final AuthenticatorDashboardViewModel get() {
    throw null;
  }
}
