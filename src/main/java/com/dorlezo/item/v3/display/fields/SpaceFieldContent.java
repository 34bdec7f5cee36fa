/*
 * Replays the space field with the captured common data, edit and enabled flags and selection
 * callback when Compose restarts that field's scope.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.data.CommonData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpaceFieldContent implements Function2 {
    public final int variant;
    public final CommonData data;
    public final boolean editMode;
    public final boolean enabled;
    public final Function1 onSpaceSelected;
    public final int changed;

    /**
     * Nothing is checked here; the variant only picks an invoke branch, and the other values go to
     * SpaceField as stored.
     */
    public SpaceFieldContent(CommonData commonData, boolean editMode, boolean enabled, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.data = commonData;
        this.editMode = editMode;
        this.enabled = enabled;
        this.onSpaceSelected = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Every branch makes this same call; the Composer is the first invoke argument,
                // and changed gets the force bit and a refresh through updateChangedFlags.
                SpaceFieldKt.SpaceField(this.data, this.editMode, this.enabled, this.onSpaceSelected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SpaceFieldKt.SpaceField(this.data, this.editMode, this.enabled, this.onSpaceSelected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
