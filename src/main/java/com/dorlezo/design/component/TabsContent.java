/*
 * Restart block for Tab that keeps the position, modifier, enabled flag, indicator type, selected
 * colour and content lambda, and calls Tab again with them whenever Compose re-runs the scope.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabsContent implements Function2<Composer, Integer, Unit> {
    /**
     * Tab content lambda, forwarded as is on every rerun.
     */
    public final ComposableLambda $content;
    public final boolean $enabled;
    public final TabIndicatorType $indicatorType;
    public final Modifier $modifier;
    /**
     * Kept as the raw long and passed straight to Tab without conversion.
     */
    public final long $selectedColor;
    public final int $position;
    public final int $$changed;

    public TabsContent(int position, Modifier modifier, boolean enabled, TabIndicatorType indicatorType, long selectedColor, ComposableLambda content, int changed) {
        this.$position = position;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$indicatorType = indicatorType;
        this.$selectedColor = selectedColor;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Only a null check on the boxed Integer; the number Compose passes is not used.
        num.getClass();
        // The stored changed word gets its lowest bit set, forcing the rerun, before
        // updateChangedFlags.
        TabsKt.Tab(this.$position, this.$modifier, this.$enabled, this.$indicatorType, this.$selectedColor, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
