package com.dorlezo.biometricrecovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes the field directly, so biometricRecovery must not be private. Whatever value is passed is
 * stored, null included.
 */
@DaggerGenerated
@QualifierMetadata
public final class MasterPasswordResetIntroActivity_MembersInjector implements MembersInjector<MasterPasswordResetIntroActivity> {
    public static void injectBiometricRecovery(MasterPasswordResetIntroActivity masterPasswordResetIntroActivity, BiometricRecovery biometricRecovery) {
        masterPasswordResetIntroActivity.biometricRecovery = biometricRecovery;
    }
}
