/*
 * Dagger Factory for CreditMonitoringManager; its get() throws a NullPointerException on every
 * call, so it produces no manager instance.
 */
package com.dorlezo.security.identitydashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreditMonitoringManager_Factory implements Factory<CreditMonitoringManager> {
  @Override
  public final CreditMonitoringManager get() {
    throw null;
  }
}
