/*
 * Implements Dagger's Factory contract for DeviceInfoUpdater, so a component that needs one
 * requests it through get(). The class holds no fields or providers, so it draws no dependencies
 * from the graph.
 */
package com.dorlezo.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceInfoUpdater_Factory implements Factory<DeviceInfoUpdater> {
  @Override
  public DeviceInfoUpdater get() {
    throw null;
  }
}
