/*
 * Calls HealthDetailSectionKt.HealthDetailSection again with the data and edit mode captured at
 * construction, taking the Composer from its first argument. The second argument, a boxed Integer,
 * is unboxed and dropped; the flags passed on are built from the captured changed value.
 */
package com.dorlezo.item.v3.display.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HealthDetailSectionComposable implements Function2 {
    public final int id;
    public final Data data;
    public final boolean editMode;
    public final int changed;

    public HealthDetailSectionComposable(Data data, boolean editMode, int changed, int id) {
        this.id = id;
        this.data = data;
        this.editMode = editMode;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The id picks between two branches that make the identical call.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The expression changed | 1 sets bit 0 before the value reaches
                // updateChangedFlags, so that bit is set on the value handed over.
                HealthDetailSectionKt.HealthDetailSection(this.data, this.editMode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HealthDetailSectionKt.HealthDetailSection(this.data, this.editMode, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
