/*
 * Replays the generic field composable with its eleven captured arguments when Compose restarts
 * its scope.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericFieldContent implements Function2 {
    public final String label;
    public final String value;
    public final boolean editMode;
    public final boolean sensitive;
    public final boolean revealed;
    public final int fieldType;
    public final Function1 onValueChanged;
    public final Function0 onRevealClick;
    public final Function0 onCopyClick;
    public final String placeholder;
    public final boolean enabled;
    public final int changed;
    /**
     * A Compose changed mask describes at most ten parameters, so the eleven arguments need a
     * second word, changed1; defaults is passed on unmodified as the last argument.
     */
    public final int changed1;
    public final int defaults;

    public GenericFieldContent(String label, String value, boolean editMode, boolean sensitive, boolean revealed, int fieldType, Function1 function1, Function0 function0, Function0 function02, String placeholder, boolean enabled, int changed, int changed1, int defaults) {
        this.label = label;
        this.value = value;
        this.editMode = editMode;
        this.sensitive = sensitive;
        this.revealed = revealed;
        this.fieldType = fieldType;
        this.onValueChanged = function1;
        this.onRevealClick = function0;
        this.onCopyClick = function02;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first mask gets the force bit through changed | 1, while changed1 is refreshed
        // by updateChangedFlags without it; the Composer comes from the first invoke argument.
        GenericFieldKt.GenericField(this.label, this.value, this.editMode, this.sensitive, this.revealed, this.fieldType, this.onValueChanged, this.onRevealClick, this.onCopyClick, this.placeholder, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
