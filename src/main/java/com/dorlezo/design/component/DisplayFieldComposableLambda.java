/*
 * Keeps the arguments of one DisplayFieldKt.DisplayFieldWithIcon call and makes that call again
 * when invoked with a Composer. The ten field arguments and the default mask go back in the order
 * they were captured. The change mask is rebuilt from the stored value with its lowest bit set.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.DisplayFieldActions;
import com.dorlezo.design.iconography.IconToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayFieldComposableLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;
    public final IconToken icon;
    public final String message;
    public final boolean selected;
    public final DisplayFieldActions actions;
    public final boolean loading;
    public final DisplayFieldMood mood;
    public final boolean active;

    public DisplayFieldComposableLambda(Modifier modifier, String title, IconToken icon, String subtitle, String message, boolean selected, DisplayFieldActions actions, boolean loading, DisplayFieldMood mood, boolean active, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.message = message;
        this.selected = selected;
        this.actions = actions;
        this.loading = loading;
        this.mood = mood;
        this.active = active;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument must be an Integer for the cast to pass, but its value is ignored. The
     * masks sent on come only from the fields.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = this.changedFlags;
        // Bit 0 is set before normalising, so the repeated call counts as forced. With a stored
        // mask of 0, the callee receives updateChangedFlags(1).
        DisplayFieldKt.DisplayFieldWithIcon(this.modifier, this.title, this.icon, this.subtitle, this.message, this.selected, this.actions, this.loading, this.mood, this.active, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
