/*
 * Replays one of two password field calls that share most parameters: variant 0 forwards to
 * PasswordFieldWithTextFieldValue with a TextFieldValue, and variant 1 forwards to
 * PasswordFieldWithText with a String. The constructors differ in where they store their text
 * arguments, so the slots extra, firstText and secondText mean different things per variant, and
 * invoke puts them back in each callee's order. Both paths normalise the two change-flag words the
 * same way and pass the captured defaults mask through untouched.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dorlezo.design.component.tooling.TextFieldActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback shared by the password field taking a {@link TextFieldValue} (variant 0)
 * and the one taking a plain string (variant 1).
 */
public final class PasswordFieldVariantComposable implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; any other value would take the default branch.
     */
    public final int variant;
    /**
     * Variant 0 stores its first argument, the TextFieldValue, here, while variant 1 stores its
     * eighth argument, a String, here. The casts in invoke rely on this pairing.
     */
    public final Object extra;
    public final Function1 onValueChange;
    /**
     * firstText is the third argument in variant 0 but the first, the field's text, in variant 1.
     */
    public final String firstText;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    /**
     * secondText is the eighth argument in variant 0 and the third in variant 1.
     */
    public final String secondText;
    public final boolean showFeedback;
    public final TextFieldActions.Password actions;
    public final PasswordFieldFeedback passwordFieldFeedback;
    public final boolean singleLine;
    public final boolean obfuscated;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int changed1;
    /**
     * Passed on as the last int without going through updateChangedFlags, unlike the two changed
     * words.
     */
    public final int defaults;

    /**
     * Variant 0: for example, a call (v, f, "a", m, ..., "b", ...) stores v in extra, "a" in
     * firstText and "b" in secondText.
     */
    public PasswordFieldVariantComposable(TextFieldValue extra, Function1 onValueChange, String firstText, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String secondText, boolean showFeedback, TextFieldActions.Password actions, PasswordFieldFeedback passwordFieldFeedback, boolean singleLine, boolean obfuscated, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.extra = extra;
        this.onValueChange = onValueChange;
        this.firstText = firstText;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.secondText = secondText;
        this.showFeedback = showFeedback;
        this.actions = actions;
        this.passwordFieldFeedback = passwordFieldFeedback;
        this.singleLine = singleLine;
        this.obfuscated = obfuscated;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 1: a call ("x", f, "a", m, ..., "b", ...) stores "x" in firstText, "a" in secondText
     * and "b" in extra, so invoke passes them back as "x", "a" and "b" in positions one, three and
     * eight.
     */
    public PasswordFieldVariantComposable(String firstText, Function1 onValueChange, String secondText, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String extra, boolean showFeedback, TextFieldActions.Password actions, PasswordFieldFeedback passwordFieldFeedback, boolean singleLine, boolean obfuscated, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.firstText = firstText;
        this.onValueChange = onValueChange;
        this.secondText = secondText;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.extra = extra;
        this.showFeedback = showFeedback;
        this.actions = actions;
        this.passwordFieldFeedback = passwordFieldFeedback;
        this.singleLine = singleLine;
        this.obfuscated = obfuscated;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the force bit so the replayed call does not skip; changed1 gets
                // no force bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TextFieldActions.Password actions = this.actions;
                MutableInteractionSource interactionSource = this.interactionSource;
                int defaults = this.defaults;
                // extra goes first and is cast to TextFieldValue, while firstText and secondText
                // land third and eighth.
                PasswordFieldKt.PasswordFieldWithTextFieldValue((TextFieldValue) this.extra, this.onValueChange, this.firstText, this.modifier, this.enabled, this.readOnly, this.isError, this.secondText, this.showFeedback, actions, this.passwordFieldFeedback, this.singleLine, this.obfuscated, this.keyboardOptions, this.keyboardActions, interactionSource, composer, updateChangedFlags, updateChangedFlags2, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TextFieldActions.Password actions = this.actions;
                MutableInteractionSource interactionSource = this.interactionSource;
                int defaults = this.defaults;
                // Here firstText goes first and extra, cast to String, goes eighth, mirroring how
                // the second constructor stored them.
                PasswordFieldKt.PasswordFieldWithText(this.firstText, this.onValueChange, this.secondText, this.modifier, this.enabled, this.readOnly, this.isError, (String) this.extra, this.showFeedback, actions, this.passwordFieldFeedback, this.singleLine, this.obfuscated, this.keyboardOptions, this.keyboardActions, interactionSource, composer, updateChangedFlags, updateChangedFlags2, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
