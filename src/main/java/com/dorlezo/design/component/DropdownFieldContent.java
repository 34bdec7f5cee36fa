/*
 * Captures every argument of BaseDropdownField so Compose can run that composable again with the
 * same inputs when its restart scope is invalidated. invoke ignores the integer Compose passes and
 * forwards the two stored changed-flag words instead, setting the lowest bit only on the first.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownFieldContent implements Function2<Composer, Integer, Unit> {
    /**
     * The state object itself is kept, so a rerun reads its current value rather than the value at
     * capture time.
     */
    public final MutableState $expandedState;
    public final FocusRequester $focusRequester;
    public final boolean $isEnabled;
    public final boolean $isError;
    public final boolean $isReadOnly;
    public final boolean $isRequired;
    public final String $label;
    public final Modifier $modifier;
    public final MutableInteractionSource $textFieldInteractionSource;
    public final TextStyle $textStyle;
    public final String $value;
    /**
     * First changed word; its lowest bit is set on every rerun to force the call.
     */
    public final int $$changed;
    /**
     * Second flag word: at three bits per parameter, the eleven value parameters do not fit in the
     * ten slots of a single word.
     */
    public final int $$changed1;

    public DropdownFieldContent(Modifier modifier, String label, String value, MutableState mutableState, boolean isEnabled, boolean isReadOnly, boolean isError, boolean isRequired, TextStyle textStyle, FocusRequester focusRequester, MutableInteractionSource mutableInteractionSource, int changed, int changed1) {
        this.$modifier = modifier;
        this.$label = label;
        this.$value = value;
        this.$expandedState = mutableState;
        this.$isEnabled = isEnabled;
        this.$isReadOnly = isReadOnly;
        this.$isError = isError;
        this.$isRequired = isRequired;
        this.$textStyle = textStyle;
        this.$focusRequester = focusRequester;
        this.$textFieldInteractionSource = mutableInteractionSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Dereferences the boxed Integer only as a null check; the number itself is dropped.
        num.getClass();
        // Both words pass through updateChangedFlags, but only $$changed gets | 1, so the force
        // bit lives in the first word.
        DropdownFieldKt.BaseDropdownField(this.$modifier, this.$label, this.$value, this.$expandedState, this.$isEnabled, this.$isReadOnly, this.$isError, this.$isRequired, this.$textStyle, this.$focusRequester, this.$textFieldInteractionSource, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
