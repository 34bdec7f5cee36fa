/*
 * Dagger Factory for UnlinkDevicesPresenter with no stored providers, so its get method receives
 * no dependencies.
 */
package com.dorlezo.login.devicelimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlinkDevicesPresenter_Factory implements Factory<UnlinkDevicesPresenter> {
    @Override
    public UnlinkDevicesPresenter get() {
        throw null;
    }
}
