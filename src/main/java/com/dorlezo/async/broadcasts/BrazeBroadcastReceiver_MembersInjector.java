/*
 * Fills the brazeWrapper field of a BrazeBroadcastReceiver. The provider is kept from
 * construction, and injectMembers asks it for a BrazeWrapper at call time and hands the result to
 * the static setter.
 */
package com.dorlezo.async.broadcasts;

import com.dorlezo.braze.BrazeWrapper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrazeBroadcastReceiver_MembersInjector implements MembersInjector<BrazeBroadcastReceiver> {
    private final Provider<BrazeWrapper> brazeWrapperProvider;

    public BrazeBroadcastReceiver_MembersInjector(Provider<BrazeWrapper> brazeWrapperProvider) {
        this.brazeWrapperProvider = brazeWrapperProvider;
    }

    @Override
    public void injectMembers(BrazeBroadcastReceiver instance) {
        // One get call per injection, so each injected receiver takes whatever instance the
        // provider's binding yields at that moment.
        injectBrazeWrapper(instance, brazeWrapperProvider.get());
    }
    /**
     * Public and static so the field can be set with an instance already in hand, without an
     * injector; it stores the argument as given, including null.
     */
    public static void injectBrazeWrapper(BrazeBroadcastReceiver brazeBroadcastReceiver, BrazeWrapper brazeWrapper) {
        brazeBroadcastReceiver.brazeWrapper = brazeWrapper;
    }
}
