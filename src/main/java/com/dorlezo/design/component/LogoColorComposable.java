/*
 * Keeps one micro logomark call ready to replay, holding the tint as a TextColor next to the size
 * and modifier. On invoke only the first changed word is refreshed, with its lowest bit set, while
 * the second is forwarded exactly as captured.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.theme.color.TextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs DorlezoLogoMicroLogomark with the captured size, modifier and tint.
 */
public final class LogoColorComposable implements Function2 {
    public final float $size;
    public final Modifier $modifier;
    public final TextColor $tint;
    public final int changedFlags;
    public final int changedFlags2;

    public LogoColorComposable(float size, Modifier modifier, TextColor tint, int changedFlags, int changedFlags2) {
        this.$size = size;
        this.$modifier = modifier;
        this.$tint = tint;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A first word of 0 becomes updateChangedFlags(1), and changedFlags2 keeps its captured
        // value.
        LogoKt.DorlezoLogoMicroLogomark(this.$size, this.$modifier, this.$tint, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
