/*
 * Supplies PasswordStrengthCache to Dagger: get() builds a brand-new cache on every call.
 * Consumers share one cache only if scoping outside this factory arranges it, since ScopeMetadata
 * names no scope here.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.passwordstrength.PasswordStrengthCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordModule_ProvidePasswordStrengthCacheFactory implements Factory<PasswordStrengthCache> {
  @Override
  public PasswordStrengthCache get() {
    return new PasswordStrengthCache();
  }

  public static final class InstanceHolder {}
}
