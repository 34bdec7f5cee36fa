/*
 * Restart callback that Compose invokes with a Composer to redraw DisclaimerContent. It uses the
 * modifier, the two actions and the expanded flag captured at creation.
 */
package com.dorlezo.premium.offer.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisclaimerContentUpdater implements Function2 {
    /**
     * Selects a switch branch; both branches make identical calls.
     */
    public final int variant;
    public final Modifier $modifier;
    public final boolean $expanded;
    public final Function0 $onFirstAction;
    public final Function0 $onSecondAction;
    public final int $changed;

    /**
     * Parameter order matches the leading arguments of DisclaimerContent: modifier, first action,
     * second action, expanded, then the changed mask and the variant.
     */
    public DisclaimerContentUpdater(Modifier modifier, Function0 function0, Function0 function02, boolean z, int i, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$onFirstAction = function0;
        this.$onSecondAction = function02;
        this.$expanded = z;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // $changed | 1 sets bit 0, so a mask of 4 becomes 5 before updateChangedFlags; the
                // final 0 is the defaults mask.
                DisclaimerContentKt.DisclaimerContent(this.$modifier, this.$onFirstAction, this.$onSecondAction, this.$expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
            default:
                DisclaimerContentKt.DisclaimerContent(this.$modifier, this.$onFirstAction, this.$onSecondAction, this.$expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
