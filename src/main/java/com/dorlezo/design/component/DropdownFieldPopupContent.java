/*
 * Restart block for DropdownFieldMenu: it holds the expanded flag, dismiss callback, modifier,
 * width, scroll state, popup properties and content lambda, and replays them into
 * DropdownFieldMenu each time Compose invokes it.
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

public final class DropdownFieldPopupContent implements Function2<Composer, Integer, Unit> {
    /**
     * Menu body lambda, forwarded as is; DropdownFieldMenu decides when it is composed.
     */
    public final ComposableLambda $content;
    public final boolean $expanded;
    public final int $$changed;
    public final ScrollState $popupScrollState;
    public final PopupProperties $properties;
    /**
     * Holds the Modifier passed to the constructor as modifier and is forwarded as
     * DropdownFieldMenu's third argument.
     */
    public final Modifier $this_DropdownFieldMenu;
    public final long $width;
    /**
     * Kept by reference and handed through; invoke never calls it itself.
     */
    public final Function0<Unit> $onDismissRequest;

    public DropdownFieldPopupContent(boolean expanded, Function0<Unit> onDismissRequest, Modifier modifier, long width, ScrollState scrollState, PopupProperties popupProperties, ComposableLambda composableLambda, int changed) {
        this.$expanded = expanded;
        this.$onDismissRequest = onDismissRequest;
        this.$this_DropdownFieldMenu = modifier;
        this.$width = width;
        // The same ScrollState object is passed on each rerun, so the scroll position carries
        // over.
        this.$popupScrollState = scrollState;
        this.$properties = popupProperties;
        this.$content = composableLambda;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.getClass();
        // Only one changed word here; it gets | 1 before updateChangedFlags, and the Integer
        // Compose passes is not used.
        DropdownFieldKt.DropdownFieldMenu(this.$expanded, this.$onDismissRequest, this.$this_DropdownFieldMenu, this.$width, this.$popupScrollState, this.$properties, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
