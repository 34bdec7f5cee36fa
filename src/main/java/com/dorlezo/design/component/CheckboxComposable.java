package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by the checkbox and the dorlezoTheme wrapper. variant is set by the
 * constructor and decides how modifierOrContent is cast.
 */
public final class CheckboxComposable implements Function2 {

    // 0 renders the checkbox, 1 renders the theme wrapper.
    public final int variant;

    public final boolean checked;

    // A Modifier for the checkbox, a ComposableLambda for the theme.
    public final Object modifierOrContent;

    public final boolean enabled;

    public final int changedFlags;

    public final int defaultFlags;

    public CheckboxComposable(boolean checked, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.checked = checked;
        this.modifierOrContent = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Theme form. checked and enabled are passed positionally as dorlezoTheme's two leading
     * booleans, whatever they stand for there.
     */
    public CheckboxComposable(boolean checked, boolean enabled, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.checked = checked;
        this.enabled = enabled;
        this.modifierOrContent = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                float f = CheckboxKt.checkboxSize;
                // checkbox takes the flags and composer first and its value arguments last, so the
                // argument order here differs from the other branch.
                CheckboxKt.checkbox(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer, (Modifier) this.modifierOrContent, this.checked, this.enabled);
                return Unit.INSTANCE;
            // Only variant 1 reaches this branch.
            default:
                int i = this.changedFlags | 1;
                ThemeKt.dorlezoTheme(this.checked, this.enabled, (ComposableLambda) this.modifierOrContent, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
