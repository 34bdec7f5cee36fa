/*
 * Generic Dagger factory for CanDeleteLoader; its type parameter T, bounded by FormData, carries
 * straight into Factory<CanDeleteLoader<T>>, so one class serves any form data type.
 */
package com.dorlezo.item.v3.loaders.common;

import com.dorlezo.item.v3.data.FormData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanDeleteLoader_Factory<T extends FormData> implements Factory<CanDeleteLoader<T>> {
  @Override
  public CanDeleteLoader<T> get() {
    throw null;
  }
}
