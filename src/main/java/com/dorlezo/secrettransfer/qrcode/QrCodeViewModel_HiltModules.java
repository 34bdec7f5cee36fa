/*
 * Holds the BindsModule and KeyModule Dagger modules for QrCodeViewModel; neither declares a
 * binding, so they contribute nothing.
 */
package com.dorlezo.secrettransfer.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class QrCodeViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
