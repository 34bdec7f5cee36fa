/*
 * Captures every argument of one TextFieldKt.baseTextField call so Compose can repeat it when the
 * restart scope runs. Besides the value and callbacks, it stores four composable slots (leading
 * and trailing icon, prefix, suffix) as Function2 values, styling such as textStyle and alpha, and
 * keyboard and interaction objects. invoke takes the Composer from its first argument and ignores
 * the second. It forwards all twenty-three content values in the constructor's order, followed by
 * three change masks and one default mask.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean singleLine;
    public final String supportingText;
    /**
     * Slot lambdas are forwarded as they are and never invoked here.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final String hint;
    public final boolean isPassword;
    public final boolean showHelper;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean isFocusable;
    /**
     * Raw float forwarded unchanged; no range check happens here.
     */
    public final float alpha;
    /**
     * The same instance is handed back to baseTextField on every replay.
     */
    public final MutableInteractionSource interactionSource;
    /**
     * Covers the first group of parameters; bit 0 is set on replay.
     */
    public final int changedFlags;
    /**
     * The second and third masks exist because twenty-three parameters exceed what one change mask
     * covers; both are replayed without setting bit 0.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Argument order must match baseTextField exactly, since invoke forwards the fields
     * positionally in this same order.
     */
    public TextFieldComposable(TextFieldValue value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, boolean singleLine, String supportingText, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, String hint, boolean isPassword, boolean showHelper, TextStyle textStyle, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isFocusable, float alpha, MutableInteractionSource interactionSource, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.supportingText = supportingText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.hint = hint;
        this.isPassword = isPassword;
        this.showHelper = showHelper;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isFocusable = isFocusable;
        this.alpha = alpha;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TextSelectionColors selectionColors = TextFieldKt.selectionColors;
        // Each of the three masks goes through updateChangedFlags separately. Only the first has
        // bit 0 ORed in, which marks the whole call as a forced restart, and defaultFlags is
        // forwarded raw.
        TextFieldKt.baseTextField(this.value, this.onValueChange, this.label, this.modifier, this.enabled, this.readOnly, this.isError, this.singleLine, this.supportingText, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.hint, this.isPassword, this.showHelper, this.textStyle, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.isFocusable, this.alpha, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
