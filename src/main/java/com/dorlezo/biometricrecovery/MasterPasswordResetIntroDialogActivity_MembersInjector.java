package com.dorlezo.biometricrecovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each of the three setters writes one field directly, with no null check. The fields must not be
 * private, and each must be set separately.
 */
@DaggerGenerated
@QualifierMetadata
public final class MasterPasswordResetIntroDialogActivity_MembersInjector implements MembersInjector<MasterPasswordResetIntroDialogActivity> {
    /**
     * Setting the scope does not set the dispatcher. Both are independent fields and both need
     * their own call.
     */
    public static void injectCoroutineScope(MasterPasswordResetIntroDialogActivity masterPasswordResetIntroDialogActivity, CoroutineScope coroutineScope) {
        masterPasswordResetIntroDialogActivity.coroutineScope = coroutineScope;
    }

    public static void injectBiometricRecovery(MasterPasswordResetIntroDialogActivity masterPasswordResetIntroDialogActivity, BiometricRecovery biometricRecovery) {
        masterPasswordResetIntroDialogActivity.biometricRecovery = biometricRecovery;
    }

    public static void injectCoroutineDispatcher(MasterPasswordResetIntroDialogActivity masterPasswordResetIntroDialogActivity, CoroutineDispatcher coroutineDispatcher) {
        masterPasswordResetIntroDialogActivity.coroutineDispatcher = coroutineDispatcher;
    }
}
