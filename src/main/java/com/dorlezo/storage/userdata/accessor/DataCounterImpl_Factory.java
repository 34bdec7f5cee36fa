/*
 * Dagger factory supplying DataCounterImpl whenever the component resolves that type via get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are declared here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataCounterImpl_Factory implements Factory<DataCounterImpl> {
  @Override
  public DataCounterImpl get() {
    throw null;
  }
}
