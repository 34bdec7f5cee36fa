/*
 * Holds the arguments of one field composable so Compose can call it again when its scope
 * restarts, with the stored variant choosing between the delete-item field and the colour field.
 * The first constructor stores a String and a Function0, and the second stores a CallaFenType and
 * a Function1. invoke casts value and callback back to the types its branch expects, passes the
 * received Composer and a refreshed changed mask, and returns Unit.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.xml.domain.SyncObject;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda: variants 0 and 1 draw DeleteItemField, and any other variant draws
 * CallaFenColorField. value and callback hold different types per variant.
 */
public final class CallaFenOrDeleteFieldContent implements Function2 {
    public final int variant;
    public final Object value;
    public final boolean editMode;
    public final boolean enabled;
    public final Function callback;
    public final int changed;

    /**
     * Pair this constructor only with variant 0 or 1, because any other variant sends the String
     * and Function0 into the colour branch's casts, which fail with ClassCastException.
     */
    public CallaFenOrDeleteFieldContent(boolean editMode, boolean enabled, String str, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.editMode = editMode;
        this.enabled = enabled;
        this.value = str;
        this.callback = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the lowest bit of the changed mask, which Compose reads as forcing
                // recomposition; updateChangedFlags then adjusts the per-parameter bits for this
                // restart.
                DeleteItemFieldKt.DeleteItemField(this.editMode, this.enabled, (String) this.value, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                DeleteItemFieldKt.DeleteItemField(this.editMode, this.enabled, (String) this.value, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CallaFenColorFieldKt.CallaFenColorField((SyncObject.CallaFenType) this.value, this.editMode, this.enabled, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets variant 2, so the stored CallaFenType and Function1 reach the colour field
     * branch.
     */
    public CallaFenOrDeleteFieldContent(SyncObject.CallaFenType value, boolean editMode, boolean enabled, Function1 onColorChanged, int changed) {
        this.variant = 2;
        this.value = value;
        this.editMode = editMode;
        this.enabled = enabled;
        this.callback = onColorChanged;
        this.changed = changed;
    }
}
