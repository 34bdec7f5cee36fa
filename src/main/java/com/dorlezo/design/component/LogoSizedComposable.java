/*
 * Keeps one logo lockup call ready to replay with a fresh Composer. The changed value given to
 * invoke is unboxed but not used; the stored words drive the call.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs DorlezoLogoLockup with the captured size and modifier.
 */
public final class LogoSizedComposable implements Function2 {
    public final float $size;
    public final Modifier $modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public LogoSizedComposable(float size, Modifier modifier, int changedFlags, int changedFlags2) {
        this.$size = size;
        this.$modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only the first word is ORed with 1 and updated, so a stored 8 arrives as
        // updateChangedFlags(9), and changedFlags2 passes unchanged.
        LogoKt.DorlezoLogoLockup(this.$size, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
