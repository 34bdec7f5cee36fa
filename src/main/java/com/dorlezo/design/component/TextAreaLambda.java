/*
 * Reruns one of two text-area calls with arguments stored at construction: variant 0 calls
 * TextAreaKt.TextArea with a String value, variant 1 calls TextAreaKt.TextAreaWithFieldValue with
 * a TextFieldValue. Both variants share every field, and only $value changes type, so it is held
 * as Object and cast in invoke. The two constructors and the two calls order their parameters
 * differently, so each branch must keep its own argument order. Both flag words are rewritten
 * before each call, but only the first has bit 0 forced.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextAreaLambda implements Function2 {
    public final VisualTransformation $visualTransformation;
    public final int $changed;
    public final int $changed1;
    public final KeyboardActions $keyboardActions;
    public final MutableInteractionSource $interactionSource;
    /**
     * Passed first to TextArea but third to TextAreaWithFieldValue, after the value and the change
     * handler.
     */
    public final String $text;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $isError;
    /**
     * In TextArea the label comes before the three booleans and the placeholder after them; in
     * TextAreaWithFieldValue both follow the booleans.
     */
    public final String $label;
    public final String $placeholder;
    // A String for variant 0, a TextFieldValue for variant 1
    public final Object $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $singleLine;
    public final boolean $showCounter;
    public final KeyboardOptions keyboardOptions;
    /**
     * Set to 0 or 1 by whichever constructor runs; it is not a parameter, so no other value
     * arises.
     */
    public final int $variant;

    /**
     * Fixes variant 0; the String value is the ninth parameter here, after the placeholder.
     */
    public TextAreaLambda(String text, Function1 onValueChange, Modifier modifier, String label, boolean enabled, boolean readOnly, boolean isError, String placeholder, String value, boolean singleLine, boolean showCounter, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changed, int changed1) {
        this.$variant = 0;
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$label = label;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$placeholder = placeholder;
        this.$value = value;
        this.$singleLine = singleLine;
        this.$showCounter = showCounter;
        this.$visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$interactionSource = interactionSource;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 is matched, so variant 1 reaches the default branch.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).getClass();
                // The first word gets bit 0, so 2 becomes 3, then both words pass through
                // updateChangedFlags, the second without forcing.
                int flags = this.$changed | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                KeyboardActions keyboardActions = this.$keyboardActions;
                MutableInteractionSource mutableInteractionSource = this.$interactionSource;
                // The String cast holds because only the variant 0 constructor stores a String in
                // $value.
                TextAreaKt.TextArea(this.$text, this.$onValueChange, this.$modifier, this.$label, this.$enabled, this.$readOnly, this.$isError, this.$placeholder, (String) this.$value, this.$singleLine, this.$showCounter, this.$visualTransformation, this.keyboardOptions, keyboardActions, mutableInteractionSource, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).getClass();
                int flags2 = this.$changed | 1;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
                KeyboardActions keyboardActions2 = this.$keyboardActions;
                MutableInteractionSource mutableInteractionSource2 = this.$interactionSource;
                // Value, change handler and text lead here, mirroring the variant 1 constructor's
                // order.
                TextAreaKt.TextAreaWithFieldValue((TextFieldValue) this.$value, this.$onValueChange, this.$text, this.$modifier, this.$enabled, this.$readOnly, this.$isError, this.$label, this.$placeholder, this.$singleLine, this.$showCounter, this.$visualTransformation, this.keyboardOptions, keyboardActions2, mutableInteractionSource2, composer2, changedFlags2, changedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 1 and stores the TextFieldValue first; label follows isError and placeholder
     * follows label, matching the call in the default branch.
     */
    public TextAreaLambda(TextFieldValue value, Function1 onValueChange, String text, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String label, String placeholder, boolean singleLine, boolean showCounter, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, int changed, int changed1) {
        this.$variant = 1;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$text = text;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$singleLine = singleLine;
        this.$showCounter = showCounter;
        this.$visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$interactionSource = interactionSource;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
