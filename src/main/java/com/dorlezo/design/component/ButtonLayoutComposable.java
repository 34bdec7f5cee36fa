/*
 * Holds every argument of one ButtonKt.Button call so the Compose runtime can run that call again
 * when its scope restarts. The constructor only stores the values. invoke takes the Composer from
 * its first argument, ignores the second, and replays Button with the stored arguments in their
 * original order.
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

public final class ButtonLayoutComposable implements Function2 {
    public final Function0 onClick;
    public final ButtonLayout layout;
    public final Modifier modifier;
    public final Mood mood;
    public final Intensity intensity;
    public final boolean enabled;
    public final AnimationSpec animationSpec;
    /**
     * Change mask from the original call; bit 0 is ORed in on replay.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonLayoutComposable(Function0 onClick, ButtonLayout layout, Modifier modifier, Mood mood, Intensity intensity, boolean enabled, AnimationSpec animationSpec, int changedFlags, int defaultFlags) {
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
        // Setting bit 0 marks the replay as forced in Compose's change-flag convention, and the
        // mask goes through updateChangedFlags before Button sees it. defaultFlags passes through
        // unchanged, so the same parameters fall back to their defaults.
        ButtonKt.Button(this.onClick, this.layout, this.modifier, this.mood, this.intensity, this.enabled, this.animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
