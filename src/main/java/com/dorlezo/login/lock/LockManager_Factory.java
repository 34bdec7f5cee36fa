/*
 * Implements Dagger's Factory for LockManager, whose type is imported from the locking.manager
 * package although this factory sits in login.lock.
 */
package com.dorlezo.login.lock;

import com.dorlezo.locking.manager.LockManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so no qualifier or scope is recorded for this binding.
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
public final class LockManager_Factory implements Factory<LockManager> {
  @Override
  public LockManager get() {
    throw null;
  }
}
