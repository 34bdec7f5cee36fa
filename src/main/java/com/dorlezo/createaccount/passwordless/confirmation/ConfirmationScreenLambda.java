/*
 * Restart callback for two small composables, invoked with a Composer and a boxed int that it
 * ignores. It calls ConfirmationContent or SectionTitle again with the captured enabled flag. The
 * flags it passes are the stored changedFlags with bit 0 set, run through updateChangedFlags.
 */
package com.dorlezo.createaccount.passwordless.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.item.v3.display.fields.SectionTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; argument is a Modifier for variant 0 and a title String otherwise.
public final class ConfirmationScreenLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Typed as Object so that one class can serve both targets; a value of the wrong type throws
     * ClassCastException at the cast in invoke.
     */
    public final Object argument;

    /**
     * The parameter order is changedFlags, enabled, variant, argument, which is not the order the
     * fields are declared in.
     */
    public ConfirmationScreenLambda(int changedFlags, boolean enabled, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    private final Object invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConfirmationScreenKt.ConfirmationContent((Modifier) this.argument, this.enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0, not only 1, renders SectionTitle.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SectionTitleKt.SectionTitle((String) this.argument, this.enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return invoke((Composer) p1, ((Number) p2).intValue());
            default:
                return invoke((Composer) p1, ((Number) p2).intValue());
        }
    }
}
