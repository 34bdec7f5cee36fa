/*
 * Wraps a fragment action on a fixed collection as a no-argument Kotlin function for use as a UI
 * callback. Id 0 calls selectCollection on the fragment. Any other id calls the static
 * onCollectionPicked with the fragment and the collection. Both return Unit.
 */
package com.dorlezo.item.collection;

import com.dorlezo.item.subview.ItemCollectionListSubView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionSelectorFragmentAction implements Function0 {
    /**
     * Only 0 is distinct; 1 and every unlisted value call onCollectionPicked.
     */
    public final int functionId;
    public final CollectionSelectorFragment fragment;
    public final ItemCollectionListSubView.Collection collection;

    public CollectionSelectorFragmentAction(CollectionSelectorFragment collectionSelectorFragment, ItemCollectionListSubView.Collection collection, int id) {
        this.functionId = id;
        this.fragment = collectionSelectorFragment;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.functionId) {
            case 0:
                this.fragment.selectCollection(this.collection);
                return Unit.INSTANCE;
            case 1:
                CollectionSelectorFragment.onCollectionPicked(this.fragment, this.collection);
                return Unit.INSTANCE;
            default:
                CollectionSelectorFragment.onCollectionPicked(this.fragment, this.collection);
                return Unit.INSTANCE;
        }
    }
}
