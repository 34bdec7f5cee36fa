/*
 * Hilt entry point in the singleton component; the setting-configuration receiver's generated base
 * casts the component to it and calls inject on the receiver.
 */
package com.dorlezo.debug.broadcast;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SettingConfigurationBroadcastReceiver.class)
public interface SettingConfigurationBroadcastReceiver_GeneratedInjector {
    void inject(SettingConfigurationBroadcastReceiver settingConfigurationBroadcastReceiver);
}
