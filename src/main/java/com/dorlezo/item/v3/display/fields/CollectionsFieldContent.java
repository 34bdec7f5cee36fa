/*
 * Replays the collections field with the column scope, data and both callbacks captured at
 * composition, for Compose to call when that field's scope restarts.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionsFieldContent implements Function2 {
    public final int variant;
    public final ColumnScope scope;
    public final Data data;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changed;

    /**
     * The variant only selects a switch branch, and the scope, data and callbacks go on as given.
     */
    public CollectionsFieldContent(ColumnScope columnScope, Data data, Function0 function0, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.scope = columnScope;
        this.data = data;
        this.onClick = function0;
        this.onValueChange = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Every variant makes the same CollectionsField call, so the variant value does not change
        // what is drawn.
        switch (this.variant) {
            case 0:
                // The Composer arrives as the first argument, and changed gets its force bit set
                // and is refreshed by updateChangedFlags before the call.
                CollectionsFieldKt.CollectionsField(this.scope, this.data, this.onClick, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CollectionsFieldKt.CollectionsField(this.scope, this.data, this.onClick, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
