/*
 * Dagger factory type for AppEvents; its scope metadata names javax.inject.Singleton, and its
 * qualifier metadata lists no qualifiers.
 */
package com.dorlezo.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppEvents_Factory implements Factory<AppEvents> {
  @Override
  public AppEvents get() {
    throw null;
  }

}
