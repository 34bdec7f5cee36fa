/*
 * Restart callback for the terms and conditions screen, invoked with a Composer and a boxed int
 * that it ignores. It calls TermsAndConditionsContent or TermsAndConditionsTwoCheckboxContent
 * again. Both targets get the same values captured at construction: the modifier, two checked
 * flags, the click callback and three change handlers. The stored changedFlags go through
 * updateChangedFlags after bit 0 is set.
 */
package com.dorlezo.createaccount.passwordless.termsandconditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the terms and conditions content; variant selects the composable.
public final class TermsAndConditionsScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean firstChecked;
    public final boolean secondChecked;
    public final Function0 onClick;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    /**
     * Forwarded to both composables along with the other two handlers, even though no third
     * checked flag is stored.
     */
    public final Function1 onThirdChange;
    public final int changedFlags;

    /**
     * Takes nine parameters, with changedFlags and variant last; the seven values between them are
     * passed on to the composables in this same order.
     */
    public TermsAndConditionsScreenLambda(Modifier modifier, boolean firstChecked, boolean secondChecked, Function0 onClick, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstChecked = firstChecked;
        this.secondChecked = secondChecked;
        this.onClick = onClick;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.changedFlags = changedFlags;
    }

    private final Object invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TermsAndConditionsScreenKt.TermsAndConditionsContent(this.modifier, this.firstChecked, this.secondChecked, this.onClick, this.onFirstChange, this.onSecondChange, this.onThirdChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 selects the two-checkbox layout.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TermsAndConditionsScreenKt.TermsAndConditionsTwoCheckboxContent(this.modifier, this.firstChecked, this.secondChecked, this.onClick, this.onFirstChange, this.onSecondChange, this.onThirdChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
                return invoke((Composer) p1, ((Number) p2).intValue());
            default:
                return invoke((Composer) p1, ((Number) p2).intValue());
        }
    }
}
