/*
 * Stores the sixteen arguments of one PasswordFieldFreestyle call plus its two change-flag words,
 * and replays that call when invoke is handed a Composer. Construction only copies references into
 * final fields, so each replay sees the value, callbacks, action set, feedback and keyboard
 * settings that were captured, not newer ones. invoke normalises both flag words, setting the
 * force bit in the first, and then forwards everything in the callee's order.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.tooling.TextFieldActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes the freestyle password field composable with its captured arguments.
 */
public final class PasswordFieldComposable implements Function2 {
    /**
     * value is a plain String, so a replay shows the text captured at construction; changes to the
     * text after construction are not seen by this instance.
     */
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String feedbackText;
    public final boolean showFeedback;
    public final TextFieldActions.PasswordFreestyle actions;
    public final PasswordFieldFeedback passwordFieldFeedback;
    public final boolean singleLine;
    public final boolean obfuscated;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    /**
     * These are the change-flag words for the first and later parameters of the original call, and
     * they are carried into the replay.
     */
    public final int changed;
    public final int changed1;

    public PasswordFieldComposable(String value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String feedbackText, boolean showFeedback, TextFieldActions.PasswordFreestyle actions, PasswordFieldFeedback passwordFieldFeedback, boolean singleLine, boolean obfuscated, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.feedbackText = feedbackText;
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the first word asks Compose to run the body rather than skip it;
        // changed1 has no such bit and is only normalised.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        String value = this.value;
        TextFieldActions.PasswordFreestyle actions = this.actions;
        KeyboardActions keyboardActions = this.keyboardActions;
        MutableInteractionSource interactionSource = this.interactionSource;
        // Arguments go out in constructor order, with the Composer and the two normalised words
        // appended last. Reordering fields here would hand a value to the wrong parameter without
        // a compile error wherever the types match, as with the many booleans.
        PasswordFieldKt.PasswordFieldFreestyle(value, this.onValueChange, this.label, this.modifier, this.enabled, this.readOnly, this.isError, this.feedbackText, this.showFeedback, actions, this.passwordFieldFeedback, this.singleLine, this.obfuscated, this.keyboardOptions, keyboardActions, interactionSource, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
