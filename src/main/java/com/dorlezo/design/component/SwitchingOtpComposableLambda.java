/*
 * Repeats either OTPFieldKt.HOTPField (variant 0) or LoginTotpScreenKt.LoginTotpContent (variant
 * 1), using the arguments stored by the matching constructor. The action and source fields are
 * typed Object because their contents differ by variant, and invoke casts them back. Both paths
 * send the stored change mask with bit 0 set and normalised, along with the unchanged default
 * mask.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.FieldAction;
import com.dorlezo.login.pages.totp.compose.LoginTotpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingOtpComposableLambda implements Function2 {
    /**
     * Holds a FieldAction.Generic in variant 0 and a Function0 in variant 1.
     */
    public final Object action;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final String hint;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Holds a MutableInteractionSource in variant 0 and a Function1 in variant 1.
     */
    public final Object source;
    // Selects which composable invoke() restarts; set by the constructor used.
    public final int variant;
    public final String value;

    /**
     * Variant 1 puts the Modifier first and the Function1 in source, following the parameter order
     * of LoginTotpContent.
     */
    public SwitchingOtpComposableLambda(Modifier modifier, String label, String value, boolean enabled, String hint, Function0 onClick, Function0 action, Function1 source, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.hint = hint;
        this.onClick = onClick;
        this.action = action;
        this.source = source;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0 puts label and value before the Modifier, following the parameter order of
     * HOTPField.
     */
    public SwitchingOtpComposableLambda(String label, String value, Modifier modifier, boolean enabled, FieldAction.Generic action, String hint, MutableInteractionSource source, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.action = action;
        this.hint = hint;
        this.source = source;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Only the two constructors set variant, so the default branch is reached by variant 1
        // alone.
        switch (this.variant) {
            case 0: {
                int flags = this.changedFlags;
                OTPFieldKt.HOTPField(this.label, this.value, this.modifier, this.enabled, (FieldAction.Generic) this.action, this.hint, (MutableInteractionSource) this.source, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // action must be a Function0 and source a Function1 here. Only the variant-1
            // constructor guarantees that.
            default: {
                int flags = this.changedFlags;
                LoginTotpScreenKt.LoginTotpContent(this.modifier, this.label, this.value, this.enabled, this.hint, this.onClick, (Function0) this.action, (Function1) this.source, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
