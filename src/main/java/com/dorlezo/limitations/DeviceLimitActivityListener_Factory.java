/*
 * Dagger-generated factory declared for DeviceLimitActivityListener, usable wherever a Factory of
 * that type is expected.
 */
package com.dorlezo.limitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLimitActivityListener_Factory implements Factory<DeviceLimitActivityListener> {
  @Override
  public final DeviceLimitActivityListener get() {
    throw null;
  }
}
