/*
 * Keeps one logomark call ready to replay: invoke ignores the changed value it is handed and
 * forwards its own stored word, with the lowest bit forced on, through updateChangedFlags.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs DorlezoLogoLogomark with the captured size and modifier. It carries
 * only one changed word.
 */
public final class LogoBoxComposable implements Function2 {
    public final float $size;
    public final Modifier $modifier;
    public final int changedFlags;

    public LogoBoxComposable(float size, Modifier modifier, int changedFlags) {
        this.$size = size;
        this.$modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A captured word of 2 is sent as updateChangedFlags(3).
        LogoKt.DorlezoLogoLogomark(this.$size, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
