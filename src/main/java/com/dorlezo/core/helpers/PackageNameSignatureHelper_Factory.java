/*
 * Dagger Factory for PackageNameSignatureHelper; with no scope recorded, the component does not
 * cache a result and calls get() for each dependent that needs one.
 */
package com.dorlezo.core.helpers;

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
public final class PackageNameSignatureHelper_Factory implements Factory<PackageNameSignatureHelper> {
  @Override
  public PackageNameSignatureHelper get() {
    throw null;
  }
}
