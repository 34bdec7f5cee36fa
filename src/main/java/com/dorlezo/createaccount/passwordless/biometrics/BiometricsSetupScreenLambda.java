/*
 * Adapts the passwordless biometrics and info composables to the shape Compose uses for a restart
 * callback. A restart scope calls invoke with a Composer and a boxed int, which is unboxed and
 * then ignored. The composable that variant picks is called again with the modifier and the two
 * click callbacks captured at construction. The stored changedFlags decide the flags that are
 * passed on, not the incoming int.
 */
package com.dorlezo.createaccount.passwordless.biometrics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.createaccount.passwordless.info.InfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by the biometrics setup and info screens; variant selects the composable.
public final class BiometricsSetupScreenLambda implements Function2 {
    /**
     * 0 selects BiometricsSetupContent, 1 selects InfoContent, and any other value falls through
     * to InfoPage.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * These are the flags from the original call, and every restart reuses them unchanged.
     */
    public final int changedFlags;

    /**
     * The argument order differs from the field order, and variant comes last.
     */
    public BiometricsSetupScreenLambda(Modifier modifier, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    private final Object invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0: {
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags rewrites the flags:
                // stored flags of 6 become 7 before that call, and flags that are already odd stay
                // as they are.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BiometricsSetupScreenKt.BiometricsSetupContent(this.modifier, this.onPrimaryClick, this.onSecondaryClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InfoScreenKt.InfoContent(this.modifier, this.onPrimaryClick, this.onSecondaryClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default:
                InfoScreenKt.InfoPage(this.modifier, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // If p2 is not a Number, the cast throws ClassCastException, and the same cast
                // runs in every branch.
                return invoke((Composer) p1, ((Number) p2).intValue());
            case 1:
                return invoke((Composer) p1, ((Number) p2).intValue());
            default:
                return invoke((Composer) p1, ((Number) p2).intValue());
        }
    }
}
