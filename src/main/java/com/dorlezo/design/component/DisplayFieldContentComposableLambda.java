/*
 * Repeats a DisplayFieldKt.DisplayFieldWithLambda call with the eleven arguments captured in the
 * constructor. A single change word does not cover eleven parameters, so two change words are
 * stored and forwarded. Only the first word gets the force bit before both are normalised with
 * RecomposeScopeImplKt.updateChangedFlags. The default mask is forwarded unchanged.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.DisplayFieldActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayFieldContentComposableLambda implements Function2 {
    public final DisplayFieldActions actions;
    public final int changedFlags;
    /**
     * Second change word, holding the bits for the parameters the first word has no room for. Here
     * that is tag, the eleventh argument.
     */
    public final int changedFlags2;
    public final ComposableLambda content;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String description;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final boolean active;
    public final boolean loading;
    public final boolean selected;
    public final DisplayFieldMood mood;

    /**
     * The order of the arguments here is the order invoke passes them back, so a change to the
     * callee's parameter list has to be mirrored in both places.
     */
    public DisplayFieldContentComposableLambda(Modifier modifier, String title, ComposableLambda content, String subtitle, String description, boolean selected, DisplayFieldActions actions, boolean loading, DisplayFieldMood mood, boolean active, String tag, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.description = description;
        this.selected = selected;
        this.actions = actions;
        this.loading = loading;
        this.mood = mood;
        this.active = active;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = this.changedFlags;
        int flags2 = this.changedFlags2;
        // The force bit goes only on the first word. The second word is normalised without it, so
        // its bit 0 stays as stored.
        DisplayFieldKt.DisplayFieldWithLambda(this.modifier, this.title, this.content, this.subtitle, this.description, this.selected, this.actions, this.loading, this.mood, this.active, this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
