/*
 * Declares the Dagger Factory for BreachLoader, carrying Dagger's scope and qualifier metadata
 * annotations with no values set.
 */
package com.dorlezo.security.identitydashboard.breach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreachLoader_Factory implements Factory<BreachLoader> {
  @Override
  public final BreachLoader get() {
    throw null;
  }
}
