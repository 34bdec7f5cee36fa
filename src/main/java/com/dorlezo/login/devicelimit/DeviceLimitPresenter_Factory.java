/*
 * Dagger Factory for DeviceLimitPresenter that holds no providers; its single get method takes no
 * arguments.
 */
package com.dorlezo.login.devicelimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLimitPresenter_Factory implements Factory<DeviceLimitPresenter> {
    @Override
    public DeviceLimitPresenter get() {
        throw null;
    }
}
