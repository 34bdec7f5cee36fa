/*
 * Implements Dagger's Factory for LockWatcherImpl, with get as its single method and no injected
 * fields or shared state.
 */
package com.dorlezo.login.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations mean this binding records neither a qualifier nor a scope.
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
public final class LockWatcherImpl_Factory implements Factory<LockWatcherImpl> {
  @Override
  public LockWatcherImpl get() {
    throw null;
  }
}
