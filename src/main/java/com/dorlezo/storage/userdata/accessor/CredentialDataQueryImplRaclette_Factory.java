/*
 * Dagger-generated Factory for CredentialDataQueryImplRaclette; with no fields or constructor, it
 * takes no Provider inputs.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CredentialDataQueryImplRaclette_Factory implements Factory<CredentialDataQueryImplRaclette> {
  @Override
  public CredentialDataQueryImplRaclette get() {
    throw null;
  }
}
