/*
 * Re-runs ItemDateSectionKt.ItemDateSection with the Clock, data and edit mode captured at
 * construction, so the section gets the same Clock on every redraw. The Composer comes from the
 * first argument. The second argument, a boxed Integer, is unboxed and ignored, and the captured
 * flags are used instead.
 */
package com.dorlezo.item.v3.display.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.viewmodels.Data;

import java.time.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemDateSectionComposable implements Function2 {
    public final int id;
    public final Clock clock;
    public final Data data;
    public final boolean editMode;
    public final int changed;

    public ItemDateSectionComposable(Clock clock, Data data, boolean editMode, int changed, int id) {
        this.id = id;
        this.clock = clock;
        this.data = data;
        this.editMode = editMode;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Id 0 and every other value lead to the same call.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The arguments go in the order clock, data, edit mode, composer, flags. The
                // captured changed value gets bit 0 set before updateChangedFlags.
                ItemDateSectionKt.ItemDateSection(this.clock, this.data, this.editMode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemDateSectionKt.ItemDateSection(this.clock, this.data, this.editMode, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
