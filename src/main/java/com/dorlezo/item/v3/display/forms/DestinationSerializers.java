/*
 * Supplies, by integer id, either a kotlinx.serialization ObjectSerializer for one singleton
 * navigation destination or Kotlin's Unit. An instance holds only its id, so the result depends on
 * nothing else, and invoke can be called any number of times. Each call that yields a serializer
 * builds a new one around the same shared INSTANCE.
 */
package com.dorlezo.item.v3.display.forms;

import com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryDestination;
import com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryDestination;
import com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryNavigation;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class DestinationSerializers implements Function0 {
    /**
     * Chooses the branch in invoke. Ids 4 to 7 and 23 to 26 give serializers; every other value,
     * including negatives and values above 28, gives Unit.
     */
    public final int id;

    public DestinationSerializers(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: id 5 returns a serializer named with the full ChangeMasterPassword path that
        // wraps LoginAccountRecoveryDestination.ChangeMasterPassword.INSTANCE, while id 8 falls
        // through to a plain Unit return.
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Each serializer takes its serial name as a literal string kept apart from the
                // class reference, so renaming or moving the class leaves the string unchanged.
                // The empty Annotation array passes no class annotations.
                return new ObjectSerializer("com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryDestination.BiometricsSetup", LoginAccountRecoveryDestination.BiometricsSetup.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryDestination.ChangeMasterPassword", LoginAccountRecoveryDestination.ChangeMasterPassword.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryDestination.PinSetup", LoginAccountRecoveryDestination.PinSetup.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.dorlezo.login.accountrecoverykey.LoginAccountRecoveryDestination.Recovery", LoginAccountRecoveryDestination.Recovery.INSTANCE, new Annotation[0]);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Ids 23 to 25 cover the three BiometricRecoveryDestination objects, and id 26
                // covers the BiometricRecoveryNavigation object itself rather than a nested
                // member.
                return new ObjectSerializer("com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryDestination.Biometric", BiometricRecoveryDestination.Biometric.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryDestination.ChangeMp", BiometricRecoveryDestination.ChangeMp.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryDestination.Recovery", BiometricRecoveryDestination.Recovery.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryNavigation", BiometricRecoveryNavigation.INSTANCE, new Annotation[0]);
            // A caller that casts the result to a serializer must use one of the eight serializer
            // ids, because ids 27, 28 and the default return Unit, and that cast would fail.
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
