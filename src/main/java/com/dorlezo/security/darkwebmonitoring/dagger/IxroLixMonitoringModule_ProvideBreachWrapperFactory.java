/*
 * Dagger Factory typed to BreachWrapper and annotated with generated metadata; its get() throws a
 * NullPointerException each time, so no BreachWrapper is ever returned.
 */
package com.dorlezo.security.darkwebmonitoring.dagger;

import com.dorlezo.security.identitydashboard.breach.BreachWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IxroLixMonitoringModule_ProvideBreachWrapperFactory implements Factory<BreachWrapper> {
  @Override
  public final BreachWrapper get() {
    throw null;
  }
}
