/*
 * Re-invokes CollectionDetailsFragment.ScreenContent on the captured fragment as a (Composer, Int)
 * callback, passing the three flags and the SnackbarHostState in constructor order. The Int
 * argument is unboxed but ignored; the mask sent on is the captured changed value with bit 0 set,
 * passed through updateChangedFlags.
 */
package com.dorlezo.collections.details;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionDetailsContentLambda implements Function2 {

    public final CollectionDetailsFragment fragment;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final SnackbarHostState snackbarHostState;

    public final int changed;

    public CollectionDetailsContentLambda(CollectionDetailsFragment fragment, boolean firstFlag, boolean secondFlag, boolean thirdFlag, SnackbarHostState snackbarHostState, int changed) {
        this.fragment = fragment;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.snackbarHostState = snackbarHostState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        ((Number) flagsObj).intValue();
        int stable = CollectionDetailsFragment.$stable;
        CollectionDetailsFragment collectionDetailsFragment = this.fragment;
        // For example a captured 0 is sent as updateChangedFlags(1); a mask that already has the
        // bit, such as 3, is unchanged by the OR.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        collectionDetailsFragment.ScreenContent(firstFlag, secondFlag, thirdFlag, snackbarHostState, (Composer) composerObj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
