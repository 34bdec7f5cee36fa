/*
 * Declares a Dagger Factory for SessionInitializer, marked as generated, with empty qualifier and
 * scope metadata and a single get() member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.session.SessionInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideSessionInitializerFactory implements Factory<SessionInitializer> {
  @Override
  public SessionInitializer get() {
    throw null;
  }
}
