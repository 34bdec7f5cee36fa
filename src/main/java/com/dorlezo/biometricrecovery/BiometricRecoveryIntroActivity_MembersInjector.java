package com.dorlezo.biometricrecovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BiometricRecoveryIntroActivity_MembersInjector implements MembersInjector<BiometricRecoveryIntroActivity> {
    /**
     * Writes the field directly, so biometricRecovery must not be private. Whatever value is
     * passed is stored, null included.
     */
    public static void injectBiometricRecovery(BiometricRecoveryIntroActivity biometricRecoveryIntroActivity, BiometricRecovery biometricRecovery) {
        biometricRecoveryIntroActivity.biometricRecovery = biometricRecovery;
    }
}
