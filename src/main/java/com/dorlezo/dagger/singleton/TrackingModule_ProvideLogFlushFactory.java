/*
 * Declares a Dagger Factory type for LogFlush, marked as generated, with empty qualifier and scope
 * metadata and a single get() member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.hermes.LogFlush;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingModule_ProvideLogFlushFactory implements Factory<LogFlush> {
  @Override
  public LogFlush get() {
    throw null;
  }
}
