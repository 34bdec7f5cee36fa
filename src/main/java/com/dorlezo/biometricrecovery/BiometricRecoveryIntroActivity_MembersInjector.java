/*
 * Fills BiometricRecoveryIntroActivity's biometricRecovery field from a provider; injectMembers
 * pulls one value and hands it to the static setter.
 */
package com.dorlezo.biometricrecovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BiometricRecoveryIntroActivity_MembersInjector implements MembersInjector<BiometricRecoveryIntroActivity> {
    private final Provider<BiometricRecovery> biometricRecoveryProvider;

    public BiometricRecoveryIntroActivity_MembersInjector(Provider<BiometricRecovery> biometricRecoveryProvider) {
        this.biometricRecoveryProvider = biometricRecoveryProvider;
    }

    @Override
    public void injectMembers(BiometricRecoveryIntroActivity instance) {
        // The provider is queried on every injectMembers call, so injecting the same activity
        // twice asks for a second value.
        injectBiometricRecovery(instance, biometricRecoveryProvider.get());
    }
    /**
     * Writes the value as given, with no null check.
     */
    public static void injectBiometricRecovery(BiometricRecoveryIntroActivity biometricRecoveryIntroActivity, BiometricRecovery biometricRecovery) {
        biometricRecoveryIntroActivity.biometricRecovery = biometricRecovery;
    }
}
