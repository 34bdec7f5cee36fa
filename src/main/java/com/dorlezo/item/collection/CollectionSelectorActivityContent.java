/*
 * Adapts a composable method of the collection selector activity to a Kotlin two-argument function
 * that takes a Composer and a changed mask, the shape Compose uses to run a composable again when
 * its scope is invalidated. The id picks the method: 0 calls SelectorContent, and any other value
 * calls CollectionScreen. Both are called with the captured view model.
 */
package com.dorlezo.item.collection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionSelectorActivityContent implements Function2 {
    public final int functionId;
    public final CollectionSelectorActivity activity;
    public final CollectionSelectorViewModel viewModel;
    /**
     * Changed mask from the original call; invoke passes this stored mask on and reads the
     * incoming mask only to discard it.
     */
    public final int changedFlags;

    public CollectionSelectorActivityContent(CollectionSelectorActivity collectionSelectorActivity, CollectionSelectorViewModel collectionSelectorViewModel, int changed, int id) {
        this.functionId = id;
        this.activity = collectionSelectorActivity;
        this.viewModel = collectionSelectorViewModel;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.functionId) {
            case 0: {
                int stable = CollectionSelectorActivity.$stable;
                // OR-ing 1 sets bit 0 of the stored mask, which Compose reads as forcing the body
                // to run; updateChangedFlags then adjusts the mask before it is passed back in.
                this.activity.SelectorContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = CollectionSelectorActivity.$stable;
                this.activity.CollectionScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                int stable = CollectionSelectorActivity.$stable;
                this.activity.CollectionScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
