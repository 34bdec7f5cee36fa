/*
 * Dagger members injector for the crash-trigger receiver: injectMembers pulls a DaDaDaSecurity
 * from the provider given at construction and assigns it to the receiver's securityService field
 * through the static helper.
 */
package com.dorlezo.debug.broadcast;

import com.dorlezo.debug.services.DaDaDaSecurity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TriggerCrashBroadcastReceiver_MembersInjector implements MembersInjector<TriggerCrashBroadcastReceiver> {
    private final Provider<DaDaDaSecurity> securityServiceProvider;

    public TriggerCrashBroadcastReceiver_MembersInjector(Provider<DaDaDaSecurity> securityServiceProvider) {
        this.securityServiceProvider = securityServiceProvider;
    }

    @Override
    public void injectMembers(TriggerCrashBroadcastReceiver instance) {
        // Calls get on every injection rather than caching one instance here.
        injectSecurityService(instance, securityServiceProvider.get());
    }
    /**
     * Static entry so component code can set the field without an injector object.
     */
    public static void injectSecurityService(TriggerCrashBroadcastReceiver triggerCrashBroadcastReceiver, DaDaDaSecurity daDaDaSecurity) {
        triggerCrashBroadcastReceiver.securityService = daDaDaSecurity;
    }
}
