/*
 * Dagger members injector for the setting-configuration receiver: injectMembers takes a DaDaDaBase
 * from the stored provider and hands it to the static helper, which writes it into baseService.
 */
package com.dorlezo.debug.broadcast;

import com.dorlezo.debug.services.DaDaDaBase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingConfigurationBroadcastReceiver_MembersInjector implements MembersInjector<SettingConfigurationBroadcastReceiver> {
    private final Provider<DaDaDaBase> baseServiceProvider;

    public SettingConfigurationBroadcastReceiver_MembersInjector(Provider<DaDaDaBase> baseServiceProvider) {
        this.baseServiceProvider = baseServiceProvider;
    }

    @Override
    public void injectMembers(SettingConfigurationBroadcastReceiver instance) {
        // The provider is queried anew on each injection; the binding's scope decides whether
        // instances are shared.
        injectBaseService(instance, baseServiceProvider.get());
    }
    /**
     * Static, letting the generated component assign baseService directly; the field must not be
     * private.
     */
    public static void injectBaseService(SettingConfigurationBroadcastReceiver settingConfigurationBroadcastReceiver, DaDaDaBase daDaDaBase) {
        settingConfigurationBroadcastReceiver.baseService = daDaDaBase;
    }
}
