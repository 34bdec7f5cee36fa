/*
 * Sets MasterPasswordResetIntroActivity's biometricRecovery field: injectMembers gets one value
 * from the stored provider and passes it to the static setter.
 */
package com.dorlezo.biometricrecovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MasterPasswordResetIntroActivity_MembersInjector implements MembersInjector<MasterPasswordResetIntroActivity> {
    private final Provider<BiometricRecovery> biometricRecoveryProvider;

    public MasterPasswordResetIntroActivity_MembersInjector(Provider<BiometricRecovery> biometricRecoveryProvider) {
        this.biometricRecoveryProvider = biometricRecoveryProvider;
    }

    @Override
    public void injectMembers(MasterPasswordResetIntroActivity instance) {
        // Queries the provider on every call, so injecting the same activity twice asks for a
        // second value.
        injectBiometricRecovery(instance, biometricRecoveryProvider.get());
    }

    /**
     * Assigns the value unchanged, null included.
     */
    public static void injectBiometricRecovery(MasterPasswordResetIntroActivity masterPasswordResetIntroActivity, BiometricRecovery biometricRecovery) {
        masterPasswordResetIntroActivity.biometricRecovery = biometricRecovery;
    }
}
