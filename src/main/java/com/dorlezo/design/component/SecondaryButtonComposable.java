/*
 * Keeps the arguments of one ButtonKt.secondaryButton call so the Compose runtime can run it again
 * when the scope restarts. invoke uses its first argument as the Composer, ignores the second, and
 * replays the call with the stored values in order.
 */
package com.dorlezo.design.component;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.theme.color.Intensity;
import com.dorlezo.design.theme.color.Mood;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonComposable implements Function2 {
    public final Function0 onClick;
    public final ButtonLayout layout;
    public final Modifier modifier;
    public final Mood mood;
    public final Intensity intensity;
    public final boolean enabled;
    public final AnimationSpec animationSpec;
    public final int changedFlags;
    /**
     * Default mask from the original call, replayed untouched so the same parameters fall back to
     * their defaults.
     */
    public final int defaultFlags;

    public SecondaryButtonComposable(Function0 onClick, ButtonLayout layout, Modifier modifier, Mood mood, Intensity intensity, boolean enabled, AnimationSpec animationSpec, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.layout = layout;
        this.modifier = modifier;
        this.mood = mood;
        this.intensity = intensity;
        this.enabled = enabled;
        this.animationSpec = animationSpec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changedFlags gets bit 0 set to mark the replay as forced, then passes through
        // updateChangedFlags before reaching secondaryButton.
        ButtonKt.secondaryButton(this.onClick, this.layout, this.modifier, this.mood, this.intensity, this.enabled, this.animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
