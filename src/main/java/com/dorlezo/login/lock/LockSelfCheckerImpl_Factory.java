/*
 * Implements Dagger's Factory for LockSelfCheckerImpl; get is the only member, and the class keeps
 * no injected fields.
 */
package com.dorlezo.login.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record that this binding has neither a qualifier nor a scope.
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
public final class LockSelfCheckerImpl_Factory implements Factory<LockSelfCheckerImpl> {
  @Override
  public LockSelfCheckerImpl get() {
    throw null;
  }
}
