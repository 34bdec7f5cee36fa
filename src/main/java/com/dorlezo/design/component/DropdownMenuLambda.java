/*
 * Reruns DropdownMenuKt.DropdownMenu with the expanded flag, dismiss callback, offset, scroll
 * state, popup properties and content captured when the object was built. invoke reads only the
 * Composer from its arguments and supplies everything else from the final fields.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final ComposableLambda $content;
    public final boolean $expanded;
    public final Function0 $onDismissRequest;
    public final Modifier $modifier;
    public final PopupProperties $properties;
    /**
     * A raw long handed to DropdownMenu unchanged in fourth position; this class does not
     * interpret it.
     */
    public final long $offset;
    public final ScrollState $scrollState;

    public DropdownMenuLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, ComposableLambda content, int changed, int changed1) {
        this.$expanded = expanded;
        this.$onDismissRequest = onDismissRequest;
        this.$modifier = modifier;
        this.$offset = offset;
        this.$scrollState = scrollState;
        this.$properties = properties;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).getClass();
        // Forces bit 0 on the first flag word, so 12 becomes 13, then rewrites it; $changed1 goes
        // through unchanged.
        int flags = this.$changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        ComposableLambda composableLambda = this.$content;
        int changed1 = this.$changed1;
        // Argument order matches the constructor exactly, ending with the Composer and the two
        // flag words.
        DropdownMenuKt.DropdownMenu(this.$expanded, this.$onDismissRequest, this.$modifier, this.$offset, this.$scrollState, this.$properties, composableLambda, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
