/*
 * Replays one of three composable calls with arguments captured at construction: $variant 0 calls
 * ButtonBarKt.LabeledButtonBar, 1 calls ButtonBarKt.TextOnlyButtonBar, and any other value calls
 * PinSetupScreenKt.PinSetupContent. The shared fields are typed Object or Function so one class
 * can hold either argument set, and invoke casts them back to the types the chosen target takes. A
 * variant that does not match the stored non-null values fails with ClassCastException when invoke
 * runs, not at construction.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.pin.setup.PinSetupScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonBarPinSetupLambda implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final Modifier $modifier;
    // 0 and 1 recompose a button bar, 2 the PIN setup content
    public final int $variant;
    public final Function0 $onClick;
    /**
     * A String for variants 0 and 2, a ButtonLayout.TextOnly for variant 1; $secondary follows the
     * same rule.
     */
    public final Object $primary;
    public final Object $secondary;
    /**
     * A Function0 for variants 0 and 1 and a Function1 for variant 2, hence the common Function
     * type.
     */
    public final Function $onSecondary;
    public final int $changed;
    public final int $changed1;

    /**
     * The caller picks the variant; onSecondary is taken as a Function0, so this constructor suits
     * variants 0 and 1.
     */
    public ButtonBarPinSetupLambda(Modifier modifier, Object primary, Function0 onClick, Object secondary, Function0 onSecondary, boolean isEnabled, boolean isLoading, int changed, int changed1, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$primary = primary;
        this.$onClick = onClick;
        this.$secondary = secondary;
        this.$onSecondary = onSecondary;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Always variant 2; onSecondary is a Function1 here and onClick comes last, unlike the first
     * constructor.
     */
    public ButtonBarPinSetupLambda(Modifier modifier, String primary, String secondary, boolean isEnabled, boolean isLoading, Function1 onSecondary, Function0 onClick, int changed, int changed1) {
        this.$variant = 2;
        this.$modifier = modifier;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$onSecondary = onSecondary;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 and 1 are matched, so any other number, such as 5, renders PinSetupContent just
        // as 2 does.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).getClass();
                // Every branch sets bit 0 first, turning stored flags of 8 into 9, then passes
                // $changed1 through untouched.
                int flags = this.$changed | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                ButtonBarKt.LabeledButtonBar(this.$modifier, (String) this.$primary, this.$onClick, (String) this.$secondary, (Function0) this.$onSecondary, this.$isEnabled, this.$isLoading, composer, changedFlags, this.$changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).getClass();
                int flags2 = this.$changed | 1;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
                ButtonBarKt.TextOnlyButtonBar(this.$modifier, (ButtonLayout.TextOnly) this.$primary, this.$onClick, (ButtonLayout.TextOnly) this.$secondary, (Function0) this.$onSecondary, this.$isEnabled, this.$isLoading, composer2, changedFlags2, this.$changed1);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).getClass();
                int flags3 = this.$changed | 1;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags3);
                PinSetupScreenKt.PinSetupContent(this.$modifier, (String) this.$primary, (String) this.$secondary, this.$isEnabled, this.$isLoading, (Function1) this.$onSecondary, this.$onClick, composer3, changedFlags3, this.$changed1);
                return Unit.INSTANCE;
        }
    }
}
