/*
 * Calls SharedAccessSectionKt.SharedAccessSection with the CommonData, edit mode and Function0
 * action captured at construction, using the Composer cast from the first argument. The second
 * argument, a boxed Integer, is unboxed and discarded. The forwarded flags are the captured
 * changed value with bit 0 set, passed through updateChangedFlags.
 */
package com.dorlezo.item.v3.display.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.data.CommonData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedAccessSectionComposable implements Function2 {
    public final int id;
    /**
     * Typed as CommonData, unlike the Data that the other section lambdas shown here capture.
     */
    public final CommonData data;
    public final boolean editMode;
    public final Function0 action;
    public final int changed;

    public SharedAccessSectionComposable(CommonData commonData, boolean editMode, Function0 function0, int changed, int id) {
        this.id = id;
        this.data = commonData;
        this.editMode = editMode;
        this.action = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches run the same statements, so the id does not change the outcome.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The value read from SharedAccessSectionKt.defaultCommonData is held in a local
                // and not passed on; the section receives the captured data.
                CommonData commonData = this.data;
                CommonData defaultCommonData = SharedAccessSectionKt.defaultCommonData;
                SharedAccessSectionKt.SharedAccessSection(commonData, this.editMode, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CommonData commonData2 = this.data;
                CommonData defaultCommonData2 = SharedAccessSectionKt.defaultCommonData;
                SharedAccessSectionKt.SharedAccessSection(commonData2, this.editMode, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
