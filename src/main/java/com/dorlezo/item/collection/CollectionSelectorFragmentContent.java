/*
 * Lets Compose run the fragment's FragmentContent composable again by packaging the fragment, its
 * view model and the original changed mask as a Kotlin two-argument function. Every id reaches the
 * same call, so the id does not change the behaviour here.
 */
package com.dorlezo.item.collection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionSelectorFragmentContent implements Function2 {
    public final int functionId;
    public final CollectionSelectorFragment fragment;
    public final CollectionSelectorViewModel viewModel;
    public final int changedFlags;

    public CollectionSelectorFragmentContent(CollectionSelectorFragment collectionSelectorFragment, CollectionSelectorViewModel collectionSelectorViewModel, int changed, int id) {
        this.functionId = id;
        this.fragment = collectionSelectorFragment;
        this.viewModel = collectionSelectorViewModel;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.functionId) {
            case 0:
                // The incoming changed argument is ignored. The stored mask, with bit 0 set, is
                // passed instead, and Compose treats that bit as a forced run of the body.
                this.fragment.FragmentContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.fragment.FragmentContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
