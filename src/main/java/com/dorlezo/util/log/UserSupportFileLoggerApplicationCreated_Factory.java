package com.dorlezo.util.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies UserSupportFileLoggerApplicationCreated to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSupportFileLoggerApplicationCreated_Factory implements Factory<UserSupportFileLoggerApplicationCreated> {
  @Override
  public UserSupportFileLoggerApplicationCreated get() {
    throw null;
  }
}
