/*
 * Declares the Dagger Factory binding for U2fKeyDetectorImpl, which a component reaches through
 * get().
 */
package com.dorlezo.login.pages.totp.u2f;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class U2fKeyDetectorImpl_Factory implements Factory<U2fKeyDetectorImpl> {
  @Override
  public final U2fKeyDetectorImpl get() {
    throw null;
  }
}
