/*
 * Holds the text, selection, enabled and highlight states, interaction source and click handler of
 * one DropdownItemKt.DropdownItem call and reruns that call with a fresh Composer.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownItemLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $highlighted;
    public final MutableInteractionSource $interactionSource;
    public final boolean $selected;
    public final boolean $enabled;
    /**
     * Never invoked by this class; it reaches DropdownItem unchanged on each rerun.
     */
    public final Function0 $onClick;
    public final String $text;
    public final Modifier $modifier;

    public DropdownItemLambda(String text, Modifier modifier, boolean selected, boolean enabled, boolean highlighted, MutableInteractionSource interactionSource, Function0 onClick, int changed, int changed1) {
        this.$text = text;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$highlighted = highlighted;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).getClass();
        // Bit 0 is forced on, so flags of 6 become 7 before updateChangedFlags rewrites them;
        // $changed1 is passed as stored.
        int flags = this.$changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        Function0 function0 = this.$onClick;
        int changed1 = this.$changed1;
        // The three booleans keep the constructor's order of selected, enabled, highlighted, so
        // swapping parameters there would silently swap states here.
        DropdownItemKt.DropdownItem(this.$text, this.$modifier, this.$selected, this.$enabled, this.$highlighted, this.$interactionSource, function0, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
