/*
 * Generic Dagger factory for CollectionLoader; the FormData-bounded type parameter T flows
 * unchanged into Factory<CollectionLoader<T>>, so one class covers each form data subtype.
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
public final class CollectionLoader_Factory<T extends FormData> implements Factory<CollectionLoader<T>> {
  @Override
  public CollectionLoader<T> get() {
    throw null;
  }
}
