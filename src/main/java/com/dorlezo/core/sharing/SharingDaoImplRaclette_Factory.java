/*
 * Factory that Dagger uses for the SharingDaoImplRaclette binding, recorded as unscoped and
 * unqualified by its empty metadata annotations, so nothing is cached between requests.
 */
package com.dorlezo.core.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingDaoImplRaclette_Factory implements Factory<SharingDaoImplRaclette> {
  @Override
  public SharingDaoImplRaclette get() {
    throw null;
  }
}
