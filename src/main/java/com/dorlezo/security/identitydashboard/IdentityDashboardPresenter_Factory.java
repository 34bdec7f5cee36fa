/*
 * Declares the Dagger Factory for IdentityDashboardPresenter, carrying Dagger's scope and
 * qualifier metadata annotations with no values set.
 */
package com.dorlezo.security.identitydashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityDashboardPresenter_Factory implements Factory<IdentityDashboardPresenter> {
  @Override
  public final IdentityDashboardPresenter get() {
    throw null;
  }
}
