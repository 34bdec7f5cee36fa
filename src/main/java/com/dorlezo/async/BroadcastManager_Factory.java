/*
 * Dagger Factory for BroadcastManager with no dependencies; get runs throw null, so every call
 * raises NullPointerException.
 */
package com.dorlezo.async;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcastManager_Factory implements Factory<BroadcastManager> {
  @Override
  public final BroadcastManager get() {
    throw null;
  }
}
