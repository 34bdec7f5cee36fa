/*
 * Keeps the spacing, stacking flag and content of one ButtonBarKt.ButtonBarContainer call and
 * reruns that call with the same values whenever invoke receives a Composer.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonBarSpacingLambda implements Function2 {
    /**
     * Passed back unchanged on every run; this class never calls it itself.
     */
    public final ComposableLambda $content;
    public final int $changed;
    public final int $changed1;
    public final boolean $stacked;
    public final Modifier $modifier;
    /**
     * Both spacing floats go to the container in horizontal-then-vertical order, matching the
     * constructor's parameter order.
     */
    public final float $horizontalSpacing;
    public final float $verticalSpacing;

    public ButtonBarSpacingLambda(Modifier modifier, float horizontalSpacing, float verticalSpacing, boolean stacked, ComposableLambda content, int changed, int changed1) {
        this.$modifier = modifier;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$stacked = stacked;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).getClass();
        // Stored flags get bit 0 set, for example 0 becomes 1, and only this word is rewritten by
        // updateChangedFlags; $changed1 passes straight through.
        int flags = this.$changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        ComposableLambda composableLambda = this.$content;
        int changed1 = this.$changed1;
        ButtonBarKt.ButtonBarContainer(this.$modifier, this.$horizontalSpacing, this.$verticalSpacing, this.$stacked, composableLambda, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
