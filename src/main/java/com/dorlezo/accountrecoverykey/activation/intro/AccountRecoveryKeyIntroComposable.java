/*
 * Wraps three zero-argument callbacks and a changed-flags seed as a Compose Function2, so a
 * restart lambda can call one of three composables again with the same arguments. The kind field
 * picks the intro content, the perform-action content, or, for any other value, the TOTP login
 * content. Each branch passes the composer from invoke() and flags derived from the seed, always
 * in the same argument order, and returns Unit.
 */
package com.dorlezo.accountrecoverykey.activation.intro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.display.ItemEditPerformActionKt;
import com.dorlezo.login.pages.totp.compose.LoginTotpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryKeyIntroComposable implements Function2 {

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function0 tertiaryAction;

    /**
     * Raw flags stored at construction. Each call ORs in 1 before updateChangedFlags, so a seed of
     * 6 is passed in as 7.
     */
    public final int changedFlagsSeed;

    // Selects which composable invoke() calls.
    public final int kind;

    public AccountRecoveryKeyIntroComposable(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changedFlagsSeed, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedFlagsSeed = changedFlagsSeed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int seed;
        int updatedFlags;
        int currentKind = this.kind;
        Composer currentComposer = (Composer) composer;
        switch (currentKind) {
            case 0:
                int introSeed = this.changedFlagsSeed;
                Function0 introPrimary = this.primaryAction;
                Function0<Unit> introSecondary = this.secondaryAction;
                Function0 introTertiary = this.tertiaryAction;
                // This branch derives its flags the same way as the other two: the stored seed
                // with its lowest bit set, passed through updateChangedFlags.
                int introFlags = RecomposeScopeImplKt.updateChangedFlags(introSeed | 1);
                AccountRecoveryKeyActivationIntroScreenKt.IntroContent(introPrimary, introSecondary, introTertiary, currentComposer, introFlags);
                return Unit.INSTANCE;
            case 1:
                seed = this.changedFlagsSeed;
                Function0 performPrimary = this.primaryAction;
                Function0 performSecondary = this.secondaryAction;
                Function0 performTertiary = this.tertiaryAction;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(seed | 1);
                ItemEditPerformActionKt.PerformActionContent(performPrimary, performSecondary, performTertiary, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, negatives included, renders the TOTP content.
            default:
                seed = this.changedFlagsSeed;
                Function0 totpPrimary = this.primaryAction;
                Function0 totpSecondary = this.secondaryAction;
                Function0 totpTertiary = this.tertiaryAction;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(seed | 1);
                LoginTotpScreenKt.LoginTotpContent(totpPrimary, totpSecondary, totpTertiary, currentComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
