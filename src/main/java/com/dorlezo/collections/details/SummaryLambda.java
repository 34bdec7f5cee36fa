/*
 * Re-invokes a summary composable with the captured SummaryForUi and flag, as a (Composer, Int)
 * callback: variant 0 draws SummaryHeader and any other value draws SummaryItem. Both receive the
 * captured changed mask with bit 0 set, passed through updateChangedFlags, while the Int argument
 * is unboxed and ignored.
 */
package com.dorlezo.collections.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryLambda implements Function2 {

    /**
     * Only 0 is singled out; for example 1 and -1 both lead to SummaryItem.
     */
    public final int variant;

    public final SummaryForUi summary;

    public final boolean flag;

    public final int changed;

    public SummaryLambda(SummaryForUi summaryForUi, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.summary = summaryForUi;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollectionDetailsScreenKt.SummaryHeader(this.summary, this.flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int itemChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollectionDetailsScreenKt.SummaryItem(this.summary, this.flag, composer, itemChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
