/*
 * Fills three fields of MasterPasswordResetIntroDialogActivity, a coroutine scope, a
 * BiometricRecovery and a coroutine dispatcher, each from its own provider. injectMembers reads
 * the providers in a fixed order, scope then recovery then dispatcher, and passes each value to a
 * static setter that writes it straight into the activity's field.
 */
package com.dorlezo.biometricrecovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
public final class MasterPasswordResetIntroDialogActivity_MembersInjector implements MembersInjector<MasterPasswordResetIntroDialogActivity> {
    /**
     * Provider fields are final and set only in the constructor, which takes them in the same
     * order injectMembers uses.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<BiometricRecovery> biometricRecoveryProvider;

    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    public MasterPasswordResetIntroDialogActivity_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider, Provider<BiometricRecovery> biometricRecoveryProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.biometricRecoveryProvider = biometricRecoveryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public void injectMembers(MasterPasswordResetIntroDialogActivity instance) {
        // If a provider throws, fields set by earlier lines stay assigned and later ones are left
        // as they were.
        injectCoroutineScope(instance, coroutineScopeProvider.get());
        injectBiometricRecovery(instance, biometricRecoveryProvider.get());
        injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    }
    /**
     * Each setter assigns without checks, so a null from a provider lands in the field as null.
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
