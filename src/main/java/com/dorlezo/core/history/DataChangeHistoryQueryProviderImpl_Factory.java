/*
 * Dagger Factory for DataChangeHistoryQueryProviderImpl; its scope metadata is empty, so get
 * builds a fresh instance on every call.
 */
package com.dorlezo.core.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataChangeHistoryQueryProviderImpl_Factory implements Factory<DataChangeHistoryQueryProviderImpl> {
  @Override
  public final DataChangeHistoryQueryProviderImpl get() {
    // DoubleCheck.lazy wraps the dependency so it is resolved on first use and then cached.
    return new DataChangeHistoryQueryProviderImpl(DoubleCheck.lazy(null));
  }
}
