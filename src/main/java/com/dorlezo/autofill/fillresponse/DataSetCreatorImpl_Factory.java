/*
 * Exposes DataSetCreatorImpl to a Dagger graph as a Factory, the Provider type whose get() a
 * component calls when it needs that binding.
 */
package com.dorlezo.autofill.fillresponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSetCreatorImpl_Factory implements Factory<DataSetCreatorImpl> {
  @Override
  public DataSetCreatorImpl get() {
    throw null;
  }
}
