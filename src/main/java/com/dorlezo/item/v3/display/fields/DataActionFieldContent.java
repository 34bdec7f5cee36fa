/*
 * Replays the collections action button with its data and click callback when Compose restarts
 * that button's scope, returning Unit.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DataActionFieldContent implements Function2 {
    public final int variant;
    public final Data data;
    public final Function0 onClick;
    public final int changed;

    public DataActionFieldContent(Data data, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Both branches make the same call, so any variant value draws the same button.
        switch (this.variant) {
            case 0:
                // The first invoke argument is cast to Composer, and changed is OR-ed with 1 and
                // passed through updateChangedFlags so the restarted call is forced to recompose.
                CollectionsFieldKt.CollectionsActionButton(this.data, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CollectionsFieldKt.CollectionsActionButton(this.data, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
