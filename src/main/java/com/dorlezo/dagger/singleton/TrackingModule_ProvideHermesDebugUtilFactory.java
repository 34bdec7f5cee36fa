/*
 * Declares a Dagger Factory for HermesDebugUtil; the generated, qualifier and scope annotations
 * hold no values, and get() is its single member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.logger.utils.HermesDebugUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideHermesDebugUtilFactory implements Factory<HermesDebugUtil> {
  @Override
  public HermesDebugUtil get() {
    throw null;
  }
}
