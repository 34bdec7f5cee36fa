/*
 * Re-invokes CollectionDetailsContent with the captured ViewData, two flags, three callbacks and
 * two composable content slots, as a (Composer, Int) callback returning Unit. Arguments are passed
 * in the order the constructor takes them, so reordering either list must keep the two in step.
 * The Int argument is only unboxed; the target receives the captured mask with its lowest bit set
 * and run through updateChangedFlags.
 */
package com.dorlezo.collections.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectionDetailsScreenLambda implements Function2 {

    public final ViewData viewData;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Function0 firstCallback;

    public final Function0 secondCallback;

    public final Function0 thirdCallback;

    /**
     * Composable slots of type (Composer, Int); they are handed on to the target, not called here.
     */
    public final Function2 firstContent;

    public final Function2 secondContent;

    public final int changed;

    public CollectionDetailsScreenLambda(ViewData viewData, boolean firstFlag, boolean secondFlag, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function2 firstContent, Function2 secondContent, int changed) {
        this.viewData = viewData;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CollectionDetailsScreenKt.CollectionDetailsContent(this.viewData, this.firstFlag, this.secondFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.firstContent, this.secondContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
