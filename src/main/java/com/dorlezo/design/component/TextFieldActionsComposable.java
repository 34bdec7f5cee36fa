/*
 * Restart lambda shared by two text field composables in TextFieldKt: textFieldForString, which
 * edits a plain String, and textField, which edits a TextFieldValue. The type of value picks the
 * constructor, which sets variant, and invoke casts value back to that type. The two callees take
 * almost the same arguments in different orders, so each branch spells out its own order. Both
 * branches take the Composer from the first argument, ignore the second, and replay two change
 * masks plus a default mask.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.dorlezo.design.component.tooling.TextFieldActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldActionsComposable implements Function2 {

    // 0 for the String-based text field, 1 for the TextFieldValue-based one.
    public final int variant;

    // A String or a TextFieldValue, depending on the variant.
    public final Object value;

    public final Function1 onValueChange;

    public final String label;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final boolean isError;

    public final String supportingText;

    /**
     * The same TextFieldActions.Standard slot is used by both variants rather than one per
     * variant.
     */
    public final TextFieldActions.Standard actions;

    public final String hint;

    public final boolean isPassword;

    public final boolean singleLine;

    public final VisualTransformation visualTransformation;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final MutableInteractionSource interactionSource;

    /**
     * First change mask; bit 0 is set on replay.
     */
    public final int changedFlags;

    /**
     * Second change mask, needed because the callee has more parameters than one mask covers; it
     * is replayed without setting bit 0.
     */
    public final int changedFlags1;

    /**
     * One default mask for all parameters of either callee.
     */
    public final int defaultFlags;

    /**
     * String form (variant 0). label comes first and value sits tenth, mirroring
     * textFieldForString's parameter order, which differs from the TextFieldValue form.
     */
    public TextFieldActionsComposable(String label, Function1 onValueChange, Modifier modifier, String supportingText, boolean enabled, boolean readOnly, boolean isError, String hint, TextFieldActions.Standard actions, String value, boolean isPassword, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changedFlags, int changedFlags1, int defaultFlags) {
        this.variant = 0;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.hint = hint;
        this.actions = actions;
        this.value = value;
        this.isPassword = isPassword;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * TextFieldValue form (variant 1), ordered the way textField takes its parameters: value,
     * onValueChange, label and modifier, then the flags, supportingText, actions and hint.
     */
    public TextFieldActionsComposable(TextFieldValue value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String supportingText, TextFieldActions.Standard actions, String hint, boolean isPassword, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changedFlags, int changedFlags1, int defaultFlags) {
        this.variant = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.supportingText = supportingText;
        this.actions = actions;
        this.hint = hint;
        this.isPassword = isPassword;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The constructors only ever set variant to 0 or 1, so the default branch is the
        // TextFieldValue path.
        switch (this.variant) {
            case 0:
                TextSelectionColors textSelectionColors = TextFieldKt.selectionColors;
                int i = this.changedFlags | 1;
                // Only the first mask gets bit 0; the second goes through updateChangedFlags
                // without it.
                TextFieldKt.textFieldForString(this.label, this.onValueChange, this.modifier, this.supportingText, this.enabled, this.readOnly, this.isError, this.hint, this.actions, (String) this.value, this.isPassword, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                TextSelectionColors textSelectionColors2 = TextFieldKt.selectionColors;
                int i2 = this.changedFlags | 1;
                // The same replay as above, with value cast to TextFieldValue. A mismatch would
                // throw ClassCastException, which the constructors rule out by fixing the type
                // together with the variant.
                TextFieldKt.textField((TextFieldValue) this.value, this.onValueChange, this.label, this.modifier, this.enabled, this.readOnly, this.isError, this.supportingText, this.actions, this.hint, this.isPassword, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(i2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
