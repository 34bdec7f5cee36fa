/*
 * Declares the Dagger Factory for IdentityDashboardDataProvider, carrying Dagger's scope and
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
public final class IdentityDashboardDataProvider_Factory implements Factory<IdentityDashboardDataProvider> {
  @Override
  public final IdentityDashboardDataProvider get() {
    throw null;
  }
}
