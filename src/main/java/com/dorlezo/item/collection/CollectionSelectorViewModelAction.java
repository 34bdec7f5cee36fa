/*
 * Turns view model calls into no-argument Kotlin functions for UI callbacks, with the id choosing
 * the call. Ids 0, 1 and 3 and above all call onActionClicked and return Unit. Id 2 clears the
 * search by setting the query to an empty string and returns Boolean.TRUE. A caller using id 2
 * therefore gets a boolean rather than Unit.
 */
package com.dorlezo.item.collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionSelectorViewModelAction implements Function0 {
    /**
     * Only 2 differs; every other id, including unlisted ones, calls onActionClicked.
     */
    public final int functionId;
    public final CollectionSelectorViewModel viewModel;

    public CollectionSelectorViewModelAction(CollectionSelectorViewModel collectionSelectorViewModel, int id) {
        this.functionId = id;
        this.viewModel = collectionSelectorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CollectionSelectorViewModel collectionSelectorViewModel = this.viewModel;
        switch (this.functionId) {
            case 0: {
                int stable = CollectionSelectorActivity.$stable;
                collectionSelectorViewModel.onActionClicked();
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = CollectionSelectorActivity.$stable;
                collectionSelectorViewModel.onActionClicked();
                return Unit.INSTANCE;
            }
            case 2:
                collectionSelectorViewModel.setQuery("");
                return Boolean.TRUE;
            case 3:
                collectionSelectorViewModel.onActionClicked();
                return Unit.INSTANCE;
            case 4:
                collectionSelectorViewModel.onActionClicked();
                return Unit.INSTANCE;
            case 5:
                collectionSelectorViewModel.onActionClicked();
                return Unit.INSTANCE;
            default:
                collectionSelectorViewModel.onActionClicked();
                return Unit.INSTANCE;
        }
    }
}
