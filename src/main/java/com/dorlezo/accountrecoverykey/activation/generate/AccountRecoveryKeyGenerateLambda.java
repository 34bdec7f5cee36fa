/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer: kind 0 calls AccountRecoveryKeyGenerateScreenKt.a and kind 1 calls
 * LoginBiometricScreenKt.c. Several Object fields change type with kind, so each constructor fixes
 * both kind and what those fields hold.
 */
package com.dorlezo.accountrecoverykey.activation.generate;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.login.pages.biometric.compose.LoginBiometricScreenKt;
import com.dorlezo.user.UserAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryKeyGenerateLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final String title;
    /**
     * Holds a Modifier for kind 0 and a String for kind 1; subtitle, callbackOrCrypto and
     * callbackOrPrompt likewise hold the account type and two Function0 callbacks for kind 0, and
     * a String, CryptoObject and BiometricPrompt for kind 1.
     */
    public final Object content;
    public final boolean enabled;
    public final Object subtitle;
    public final Object callbackOrCrypto;
    public final Object callbackOrPrompt;
    public final int changedFlags;

    /**
     * Sets kind 0; onFirst and onSecond land in callbackOrCrypto and callbackOrPrompt, which
     * invoke casts back to Function0.
     */
    public AccountRecoveryKeyGenerateLambda(Modifier modifier, boolean enabled, UserAccountInfo.AccountType accountType, String title, Function0 onFirst, Function0 onSecond, int flags, int changedFlags) {
        this.kind = 0;
        this.content = modifier;
        this.enabled = enabled;
        this.subtitle = accountType;
        this.title = title;
        this.callbackOrCrypto = onFirst;
        this.callbackOrPrompt = onSecond;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer)p1;
                ((Number)p2).intValue();
                // For kind 0 the low bit goes on flags, not changedFlags, and changedFlags is
                // passed unchanged as a second flag word; for example, flags 0 becomes
                // updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String s = this.title;
                Function0 function0 = (Function0)this.callbackOrCrypto;
                Function0 callbackOrPrompt = (Function0)this.callbackOrPrompt;
                int changedFlags = this.changedFlags;
                AccountRecoveryKeyGenerateScreenKt.a((Modifier)this.content, this.enabled, (UserAccountInfo.AccountType)this.subtitle, s, function0, callbackOrPrompt, $composer, flags, changedFlags);
                Unit aux = Unit.INSTANCE;
                return aux;
            default:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                // Kind 1 swaps the roles: changedFlags gets the low bit and becomes the last
                // argument, while flags is passed raw as the first.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginBiometricScreenKt.c(this.flags, this.title, (String)this.content, this.enabled, (String)this.subtitle, (BiometricPrompt.CryptoObject)this.callbackOrCrypto, (BiometricPrompt)this.callbackOrPrompt, $composer, flags);
                aux = Unit.INSTANCE;
                return aux;
        }
    }

    /**
     * Sets kind 1, which sends invoke to the default branch, whose casts expect exactly the types
     * stored here.
     */
    public AccountRecoveryKeyGenerateLambda(int flags, String title, String content, boolean enabled, String subtitle, BiometricPrompt.CryptoObject cryptoObject, BiometricPrompt biometricPrompt, int changedFlags) {
        this.kind = 1;
        this.flags = flags;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.callbackOrCrypto = cryptoObject;
        this.callbackOrPrompt = biometricPrompt;
        this.changedFlags = changedFlags;
    }
}
