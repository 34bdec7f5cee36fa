/*
 * Dagger factory binding FrequentSearchImpl, which the component obtains by calling get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata is empty: no scope, no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FrequentSearchImpl_Factory implements Factory<FrequentSearchImpl> {
  @Override
  public FrequentSearchImpl get() {
    throw null;
  }
}
