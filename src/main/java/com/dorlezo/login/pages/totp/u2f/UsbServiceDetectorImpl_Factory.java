/*
 * Declares the Dagger Factory binding for UsbServiceDetectorImpl, which a component reaches
 * through get().
 */
package com.dorlezo.login.pages.totp.u2f;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified, so no instance
 * is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsbServiceDetectorImpl_Factory implements Factory<UsbServiceDetectorImpl> {
  @Override
  public final UsbServiceDetectorImpl get() {
    throw null;
  }
}
