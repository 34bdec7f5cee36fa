package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.dorlezo.design.component.tooling.TextFieldActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes the obfuscated field composable with its captured arguments.
 */
public final class TextFieldValueComposable implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String feedbackText;
    public final boolean showFeedback;
    public final TextFieldActions.BaseObfuscated actions;
    /**
     * This is a Function2, the same shape as this class, so a composable slot is carried as an
     * opaque callback and handed on without being invoked here.
     */
    public final Function2 trailingContent;
    public final String placeholder;
    public final boolean singleLine;
    public final boolean obfuscated;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    /**
     * These are the first and second words of change flags from the original call; only the first
     * carries the force bit on replay.
     */
    public final int changed;
    public final int changed1;

    public TextFieldValueComposable(TextFieldValue value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String feedbackText, boolean showFeedback, TextFieldActions.BaseObfuscated actions, Function2 trailingContent, String placeholder, boolean singleLine, boolean obfuscated, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changed, int changed1) {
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
        this.trailingContent = trailingContent;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.obfuscated = obfuscated;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is unboxed and dropped; a null or non-Integer second argument fails
        // here before the field is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags normalises the captured word, and the | 1 marks the replay as forced
        // so the body is not skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldActions.BaseObfuscated actions = this.actions;
        KeyboardActions keyboardActions = this.keyboardActions;
        MutableInteractionSource interactionSource = this.interactionSource;
        // Nothing else is computed: the call receives the captured fields unchanged, plus the
        // Composer and the two normalised words.
        ObfuscatedFieldKt.ObfuscatedField(this.value, this.onValueChange, this.label, this.modifier, this.enabled, this.readOnly, this.isError, this.feedbackText, this.showFeedback, actions, this.trailingContent, this.placeholder, this.singleLine, this.obfuscated, this.visualTransformation, this.keyboardOptions, keyboardActions, interactionSource, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
