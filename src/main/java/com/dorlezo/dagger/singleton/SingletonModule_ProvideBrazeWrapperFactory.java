/*
 * Declares a Dagger Factory type for BrazeWrapper whose qualifier and scope metadata annotations
 * list no values; get() is its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.braze.BrazeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideBrazeWrapperFactory implements Factory<BrazeWrapper> {
  @Override
  public BrazeWrapper get() {
    throw null;
  }
}
