/*
 * Packages a modifier, one action and two flag values as a Compose Function2, so one of three
 * screen contents can be called again with its original arguments. Kind 0 renders the recovery key
 * success content, kind 1 the universal intro content, and any other value the secret transfer
 * intro content. Every branch passes the composer, the modifier, the action and both flag values
 * in the same order and returns Unit.
 */
package com.dorlezo.accountrecoverykey.activation.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.login.pages.secrettransfer.universal.intro.UniversalIntroScreenKt;
import com.dorlezo.secrettransfer.view.intro.SecretTransferIntroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryKeySuccessComposable implements Function2 {

    /**
     * Passed unchanged as the last argument of each composable, unlike changedFlags.
     */
    public final int stateFlags;

    public final Modifier modifier;

    /**
     * Has 1 ORed in on each call before updateChangedFlags, so a stored 0 becomes 1 and a stored 4
     * becomes 5.
     */
    public final int changedFlags;

    // Selects which composable invoke() calls.
    public final int kind;

    public final Function0 action;

    public AccountRecoveryKeySuccessComposable(Modifier modifier, Function0 action, int changedFlags, int stateFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
        this.changedFlags = changedFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags;
        int seed;
        Modifier currentModifier;
        Function0<Unit> currentAction;
        int currentStateFlags;
        int currentKind = this.kind;
        Composer currentComposer = (Composer) composer;
        switch (currentKind) {
            case 0:
                // The OR happens before the call here and in both other branches, so the value
                // updateChangedFlags receives always has its lowest bit set.
                int successSeed = this.changedFlags | 1;
                Modifier successModifier = this.modifier;
                Function0<Unit> successAction = this.action;
                int successStateFlags = this.stateFlags;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(successSeed);
                AccountRecoveryKeySuccessScreenKt.SuccessContent(successModifier, successAction, currentComposer, updatedFlags, successStateFlags);
                return Unit.INSTANCE;
            case 1:
                seed = this.changedFlags | 1;
                currentModifier = this.modifier;
                currentAction = this.action;
                currentStateFlags = this.stateFlags;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(seed);
                UniversalIntroScreenKt.UniversalIntroContent(currentModifier, currentAction, currentComposer, updatedFlags, currentStateFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, negatives included, reaches the secret transfer content.
            default:
                seed = this.changedFlags | 1;
                currentModifier = this.modifier;
                currentAction = this.action;
                currentStateFlags = this.stateFlags;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(seed);
                SecretTransferIntroScreenKt.SecretTransferIntroContent(currentModifier, currentAction, currentComposer, updatedFlags, currentStateFlags);
                return Unit.INSTANCE;
        }
    }
}
