/*
 * Declares the Dagger Factory for AuthentifiantSecurityEvaluator, carrying Dagger's scope and
 * qualifier metadata annotations with no values set.
 */
package com.dorlezo.security.identitydashboard.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthentifiantSecurityEvaluator_Factory implements Factory<AuthentifiantSecurityEvaluator> {
  @Override
  public final AuthentifiantSecurityEvaluator get() {
    throw null;
  }
}
