/*
 * Declares the Dagger Factory<QrCodeViewModel>, the object Dagger components call get on when
 * QrCodeViewModel is required.
 */
package com.dorlezo.secrettransfer.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
    @Override
    public QrCodeViewModel get() {
        throw null;
    }
}
