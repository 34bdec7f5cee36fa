/*
 * Replays one InfoboxKt.infoboxLayout call for the Compose runtime when its restart scope runs
 * again. Title, message and icon are stored as composable lambdas rather than rendered content, so
 * infoboxLayout receives the same lambdas on every replay. The two InfoboxButton values and mood
 * are held as given. invoke casts its first argument to Composer and ignores the second.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.theme.color.Mood;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoboxComposable implements Function2 {
    public final ComposableLambda title;
    public final ComposableLambda message;
    public final ComposableLambda icon;
    /**
     * Forwarded to infoboxLayout as a raw float.
     */
    public final float spacing;
    public final Modifier modifier;
    public final Mood mood;
    public final InfoboxButton primaryButton;
    public final InfoboxButton secondaryButton;
    public final int changedFlags;
    public final int defaultFlags;

    public InfoboxComposable(ComposableLambda title, ComposableLambda message, ComposableLambda icon, float spacing, Modifier modifier, Mood mood, InfoboxButton primaryButton, InfoboxButton secondaryButton, int changedFlags, int defaultFlags) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.spacing = spacing;
        this.modifier = modifier;
        this.mood = mood;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        float infoboxConstant = InfoboxKt.contentPadding;
        // Only the first mask gets bit 0 set, marking this call as a forced restart; defaultFlags
        // is passed exactly as it was captured.
        InfoboxKt.infoboxLayout(this.title, this.message, this.icon, this.spacing, this.modifier, this.mood, this.primaryButton, this.secondaryButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
