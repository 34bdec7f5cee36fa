/*
 * Declares a Dagger Factory for OsInfo, marked as generated, with qualifier and scope metadata
 * left empty and only get() declared.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.OsInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideOSInfoFactory implements Factory<OsInfo> {
  @Override
  public OsInfo get() {
    throw null;
  }
}
