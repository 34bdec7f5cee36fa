/*
 * Replays a checkbox call when its recompose scope restarts. Each instance captures the checked
 * state, change callback, modifier, enabled flag and both changed words of one call. invoke
 * forwards them in the same order, with the Composer it receives, to the composable its variant
 * picks. The changed argument of invoke is only unboxed; the stored words are what reach the
 * composable.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.ui.common.compose.components.DorlezoCheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxComposable2 implements Function2 {
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    // Selects which checkbox composable is recomposed.
    public final int $variant;
    public final int changedFlags;
    /**
     * Passed on exactly as captured, unlike the first word.
     */
    public final int changedFlags2;

    /**
     * Variant is the last argument but the first field set; the two changed words come just before
     * it.
     */
    public CheckboxComposable2(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changedFlags, int changedFlags2, int variant) {
        this.$variant = variant;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Variant 0 re-runs CheckboxKt.Checkbox; every other value, negative ones included,
        // re-runs DorlezoCheckbox. Only the first changed word gets bit 1 and updateChangedFlags.
        switch (this.$variant) {
            case 0:
                float dimension = CheckboxKt.dimension;
                // With changedFlags 4, updateChangedFlags receives 4 | 1 = 5, while changedFlags2
                // goes through untouched.
                CheckboxKt.Checkbox(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            default:
                DorlezoCheckboxKt.DorlezoCheckbox(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
