/*
 * Dagger factory supplying DatabaseItemSaverRaclette through its get method.
 */
package com.dorlezo.storage.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier values are declared, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseItemSaverRaclette_Factory implements Factory<DatabaseItemSaverRaclette> {
  @Override
  public DatabaseItemSaverRaclette get() {
    Providers.a();
    throw null;
  }
}
