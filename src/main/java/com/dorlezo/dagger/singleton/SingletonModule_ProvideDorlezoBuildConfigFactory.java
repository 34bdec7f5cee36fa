/*
 * Declares a Dagger Factory for DorlezoBuildConfig, marked as generated, with empty qualifier and
 * scope metadata and only get() declared.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.debug.DorlezoBuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideDorlezoBuildConfigFactory implements Factory<DorlezoBuildConfig> {
  @Override
  public DorlezoBuildConfig get() {
    throw null;
  }
}
