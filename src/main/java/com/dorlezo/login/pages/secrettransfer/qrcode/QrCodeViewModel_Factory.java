/*
 * Declares the Dagger Factory binding for QrCodeViewModel, which a component reaches through
 * get().
 */
package com.dorlezo.login.pages.secrettransfer.qrcode;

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
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  @Override
  public final QrCodeViewModel get() {
    throw null;
  }
}
