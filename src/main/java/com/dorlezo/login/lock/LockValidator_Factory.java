/*
 * Implements Dagger's Factory for LockValidator; get is the one method the graph calls, and no
 * fields are held.
 */
package com.dorlezo.login.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty QualifierMetadata and ScopeMetadata record no qualifier and no scope for this binding.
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
public final class LockValidator_Factory implements Factory<LockValidator> {
  @Override
  public LockValidator get() {
    throw null;
  }
}
