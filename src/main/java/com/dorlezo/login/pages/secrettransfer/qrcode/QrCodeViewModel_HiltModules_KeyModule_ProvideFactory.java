/*
 * Dagger Factory for a Boolean binding tied to QrCodeViewModel's key module, whose get() yields
 * the constant true.
 */
package com.dorlezo.login.pages.secrettransfer.qrcode;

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
public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Hands back the shared Boolean.TRUE instance, so each call returns the same object and
    // allocates nothing.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
