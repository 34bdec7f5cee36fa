/*
 * Dagger-generated Factory for GenericDataQueryImplRaclette; it has no constructor arguments or
 * stored providers.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GenericDataQueryImplRaclette_Factory implements Factory<GenericDataQueryImplRaclette> {
  @Override
  public GenericDataQueryImplRaclette get() {
    throw null;
  }
}
