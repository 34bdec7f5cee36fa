/*
 * Holds the two Hilt modules for QrCodeViewModel: one is installed in ViewModelComponent and the
 * other in SingletonComponent, and neither declares any methods.
 */
package com.dorlezo.login.pages.secrettransfer.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QrCodeViewModel.class
)
public final class QrCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
