/*
 * Records the ten arguments of an OTPDisplayFieldKt.TOTPDisplayField call. When invoked with a
 * Composer, it passes them back in the same order. The Animatable and Duration are the same
 * references the constructor was given, so the repeated call sees their current state. The change
 * mask is normalised with its lowest bit set before it is sent.
 */
package com.dorlezo.design.component;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.FieldAction;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for OTPDisplayFieldKt.TOTPDisplayField. Only changedFlags is stored: every
 * argument is captured, so the default mask passed is 0.
 */
public final class OtpDisplayFieldComposableLambda implements Function2 {
    public final String label;

    public final String hint;

    public final Animatable animatable;

    public final Duration duration;

    public final Modifier modifier;

    public final boolean enabled;

    public final String helperText;

    public final boolean showError;

    public final FieldAction.Generic leadingAction;

    public final FieldAction.Generic trailingAction;

    /**
     * The only mask kept. Ten parameters fit in one change word, so no second word is needed.
     */
    public final int changedFlags;

    public OtpDisplayFieldComposableLambda(String label, String hint, Animatable animatable, Duration duration, Modifier modifier, boolean enabled, String helperText, boolean showError, FieldAction.Generic leadingAction, FieldAction.Generic trailingAction, int changedFlags) {
        this.label = label;
        this.hint = hint;
        this.animatable = animatable;
        this.duration = duration;
        this.modifier = modifier;
        this.enabled = enabled;
        this.helperText = helperText;
        this.showError = showError;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.changedFlags = changedFlags;
    }

    /**
     * The boxed Integer argument is cast and dropped, and the stored changedFlags drives the mask.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = this.changedFlags;
        // Setting bit 0 makes the Compose runtime run the function body even when every argument
        // compares equal to the last call.
        OTPDisplayFieldKt.TOTPDisplayField(this.label, this.hint, this.animatable, this.duration, this.modifier, this.enabled, this.helperText, this.showError, this.leadingAction, this.trailingAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
        return Unit.INSTANCE;
    }
}
