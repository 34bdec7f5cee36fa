/*
 * A two-argument function that stores the eight arguments InnerTextField needs and calls
 * TextFieldHelperKt.InnerTextField with them each time it is invoked. Each call takes the Composer
 * from the first argument and passes it on, together with flags built from the stored $changed
 * bits.
 */
package com.dorlezo.design.component.tooling;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs InnerTextField with the values captured at construction; the second invoke
 * argument is cast to Integer and otherwise ignored.
 */
public final class TextFieldContent implements Function2 {
    public final boolean $enabled;
    public final Function2 $leadingContent;
    /**
     * The caller's changed-flag bits, kept unchanged here and given their low bit only when invoke
     * runs.
     */
    public final int $changed;
    public final TextStyle $textStyle;
    public final boolean $singleLine;
    public final VisualTransformation $visualTransformation;
    public final float $weight;
    public final TextFieldValue $value;

    /**
     * Parameters map in order to $value, $enabled, $singleLine, $weight, $leadingContent,
     * $textStyle, $visualTransformation and $changed, which differs from the field declaration
     * order.
     */
    public TextFieldContent(TextFieldValue textFieldValue, boolean z, boolean z2, float f, Function2 function2, TextStyle textStyle, VisualTransformation visualTransformation, int i) {
        this.$value = textFieldValue;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$weight = f;
        this.$leadingContent = function2;
        this.$textStyle = textStyle;
        this.$visualTransformation = visualTransformation;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument fails when unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Reading the static shape makes sure the owning class is initialized
        RoundedCornerShape shape = TextFieldHelperKt.getTextFieldCornerShape();
        // The OR sets the lowest bit, so 6 becomes 7 and 7 stays 7, before updateChangedFlags
        // runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments follow InnerTextField's parameter order, with the composer placed before the
        // flags.
        TextFieldHelperKt.InnerTextField(this.$value, this.$enabled, this.$singleLine, this.$weight, this.$leadingContent, this.$textStyle, this.$visualTransformation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
