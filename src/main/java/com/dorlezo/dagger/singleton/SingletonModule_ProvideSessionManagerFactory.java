/*
 * Dagger Factory for a SessionManager scoped as javax.inject.Singleton; get runs throw null, while
 * the static helper below obtains the value straight from a SingletonModule.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  @Override
  public final SessionManager get() {
    throw null;
  }

  // Calls the module's provideSessionManager and passes the result through
  // checkNotNullFromProvides, which raises NullPointerException if the module returned null and
  // otherwise returns it unchanged.
  public static SessionManager provideSessionManager(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
  }
}
