/*
 * Implements Dagger's Factory for LockTimeManagerImpl, exposing get as the graph's single entry
 * point, with no fields shared between calls.
 */
package com.dorlezo.login.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so no qualifier or scope is attached to this binding.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LockTimeManagerImpl_Factory implements Factory<LockTimeManagerImpl> {
  @Override
  public LockTimeManagerImpl get() {
    throw null;
  }
}
