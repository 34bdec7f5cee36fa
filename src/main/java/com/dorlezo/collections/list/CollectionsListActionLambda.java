/*
 * Performs one of three navigation actions for a single collection row, chosen by variant: open
 * details, open edit, or open shared access. It reads the collection's id and flags from the
 * captured view data at call time and forwards them to the fragment's navigator.
 */
package com.dorlezo.collections.list;

import com.dorlezo.collections.SpaceData;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionsListActionLambda implements Function0 {
    public final int variant;
    public final CollectionsListFragment fragment;
    public final CollectionViewData data;

    public CollectionsListActionLambda(CollectionsListFragment collectionsListFragment, CollectionViewData collectionViewData, int variant) {
        this.variant = variant;
        this.fragment = collectionsListFragment;
        this.data = collectionViewData;
    }

    @Override
    public final Object invoke() {
        CollectionViewData data = this.data;
        AbstractContentFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                int stability = CollectionsListFragment.stability;
                Navigator navigator = fragment.getNavigator();
                String collectionId = data.getId();
                boolean shared = data.getShared();
                SpaceData spaceData = data.getSpaceData();
                // A collection with no space data counts as not being in a business space, so
                // false is passed rather than a null dereference.
                boolean businessSpace = spaceData != null ? spaceData.getBusinessSpace() : false;
                boolean shareAllowed = data.getShareAllowed();
                navigator.goToCollectionDetails(collectionId, businessSpace, shared, shareAllowed);
                return Unit.INSTANCE;
            }
            case 1: {
                int stability = CollectionsListFragment.stability;
                fragment.getNavigator().goToCollectionEdit(data.getId());
                // Variants 1 and 2 return Boolean.TRUE while variant 0 returns Unit, so callers
                // cannot rely on a single result type.
                return Boolean.TRUE;
            }
            default: {
                int stability = CollectionsListFragment.stability;
                fragment.getNavigator().goToCollectionSharedAccess(data.getId(), data.getShared());
                return Boolean.TRUE;
            }
        }
    }
}
