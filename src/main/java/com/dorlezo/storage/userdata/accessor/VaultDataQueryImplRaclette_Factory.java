/*
 * Dagger-generated Factory for VaultDataQueryImplRaclette; it declares no fields, so it takes no
 * injected inputs.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultDataQueryImplRaclette_Factory implements Factory<VaultDataQueryImplRaclette> {
  @Override
  public VaultDataQueryImplRaclette get() {
    throw null;
  }
}
