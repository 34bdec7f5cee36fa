/*
 * Stores the arguments of one ButtonBarKt.ButtonBar call so that call can run again: invoke takes
 * a Composer, rebuilds the first flag word and passes every stored value back in the same order.
 * All fields are final and set only by the constructor, so each run sees identical arguments.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonBarLambda implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final ButtonLayout $layout;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onSecondaryClick;
    public final ButtonLayout.TextOnly $secondaryLayout;
    public final int $changed;
    public final int $changed1;

    public ButtonBarLambda(Modifier modifier, ButtonLayout layout, Function0 onClick, ButtonLayout.TextOnly secondaryLayout, Function0 onSecondaryClick, boolean isEnabled, boolean isLoading, int changed, int changed1) {
        this.$modifier = modifier;
        this.$layout = layout;
        this.$onClick = onClick;
        this.$secondaryLayout = secondaryLayout;
        this.$onSecondaryClick = onSecondaryClick;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; the second is only checked to be a non-null
        // Number, and its value is not read.
        Composer composer = (Composer) p1;
        ((Number) p2).getClass();
        // Bit 0 is forced on, so stored flags of 4 become 5, before updateChangedFlags rewrites
        // them; $changed1 goes through as stored.
        int flags = this.$changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        ButtonBarKt.ButtonBar(this.$modifier, this.$layout, this.$onClick, this.$secondaryLayout, this.$onSecondaryClick, this.$isEnabled, this.$isLoading, composer, changedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
