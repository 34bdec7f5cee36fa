/*
 * A two-argument function that keeps four state booleans and a changed mask, and on each invoke
 * calls TextFieldHelperKt.TextFieldContainer with them, the Composer taken from the first argument
 * and the updated flags.
 */
package com.dorlezo.design.component.tooling;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldFlagsContent implements Function2 {
    public final boolean $enabled;
    public final boolean $focused;
    public final boolean $hasError;
    public final int $changed;
    public final boolean $readOnly;

    /**
     * The changed mask comes first here but is passed last to TextFieldContainer.
     */
    public TextFieldFlagsContent(int i, boolean z, boolean z2, boolean z3, boolean z4) {
        this.$enabled = z;
        this.$focused = z2;
        this.$hasError = z3;
        this.$readOnly = z4;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Reading the static shape makes sure the owning class is initialized
        RoundedCornerShape shape = TextFieldHelperKt.getTextFieldCornerShape();
        // Setting the low bit turns a stored 4 into 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TextFieldHelperKt.TextFieldContainer(this.$enabled, this.$focused, this.$hasError, this.$readOnly, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
