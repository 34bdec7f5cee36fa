/*
 * Dagger members injector that fills the reset-autofill receiver's securityService field.
 * injectMembers asks its provider for a DaDaDaSecurity and passes it, with the receiver, to the
 * static helper that assigns the field.
 */
package com.dorlezo.debug.broadcast;

import com.dorlezo.debug.services.DaDaDaSecurity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ResetAutofillSecurityBroadcastReceiver_MembersInjector implements MembersInjector<ResetAutofillSecurityBroadcastReceiver> {
    /**
     * Supplied once at construction and queried on every injectMembers call.
     */
    private final Provider<DaDaDaSecurity> securityServiceProvider;

    public ResetAutofillSecurityBroadcastReceiver_MembersInjector(Provider<DaDaDaSecurity> securityServiceProvider) {
        this.securityServiceProvider = securityServiceProvider;
    }

    @Override
    public void injectMembers(ResetAutofillSecurityBroadcastReceiver instance) {
        // Each call asks the provider again; whether that yields a shared instance depends on the
        // binding's scope.
        injectSecurityService(instance, securityServiceProvider.get());
    }

    /**
     * Static so generated code can set the field directly, without holding an injector instance.
     */
    public static void injectSecurityService(ResetAutofillSecurityBroadcastReceiver resetAutofillSecurityBroadcastReceiver, DaDaDaSecurity daDaDaSecurity) {
        resetAutofillSecurityBroadcastReceiver.securityService = daDaDaSecurity;
    }
}
