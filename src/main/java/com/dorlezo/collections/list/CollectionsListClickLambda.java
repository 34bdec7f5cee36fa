/*
 * Handles three collection actions that share a caller-held limited flag, reached through
 * onIsLimitedChange. Variant 0 starts sharing, or raises the flag when the team blocks sharing.
 * Every other variant lowers the flag first and then navigates to edit or shared access.
 */
package com.dorlezo.collections.list;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollectionsListClickLambda implements Function0 {
    public final int variant;
    public final CollectionsListFragment fragment;
    public final CollectionViewData data;
    public final Function1 onIsLimitedChange;

    /**
     * This three-argument constructor always builds variant 0, the share action.
     */
    public CollectionsListClickLambda(CollectionsListFragment collectionsListFragment, CollectionViewData collectionViewData, Function1 function1) {
        this.variant = 0;
        this.fragment = collectionsListFragment;
        this.data = collectionViewData;
        this.onIsLimitedChange = function1;
    }

    public CollectionsListClickLambda(Function1 function1, CollectionsListFragment collectionsListFragment, CollectionViewData collectionViewData, int variant) {
        this.variant = variant;
        this.onIsLimitedChange = function1;
        this.fragment = collectionsListFragment;
        this.data = collectionViewData;
    }

    @Override
    public final Object invoke() {
        CollectionViewData data = this.data;
        AbstractContentFragment fragment = this.fragment;
        Function1 onIsLimitedChange = this.onIsLimitedChange;
        switch (this.variant) {
            case 0: {
                int stability = CollectionsListFragment.stability;
                // Example for variant 0: if shareAllowed and shareLimitedByTeam are both true, it
                // calls onIsLimitedChange(true) and navigates nowhere. If shareAllowed is false,
                // it does nothing. Only allowed and unlimited opens the share screen, and all
                // three cases return Boolean.TRUE.
                if (data.getShareAllowed()) {
                    if (data.getShareLimitedByTeam()) {
                        onIsLimitedChange.invoke(Boolean.TRUE);
                    } else {
                        fragment.getNavigator().goToCollectionShare(data.getId());
                    }
                }
                return Boolean.TRUE;
            }
            case 1: {
                // The limited state is reset before leaving for another screen, so a true value
                // set by a blocked share attempt does not persist.
                onIsLimitedChange.invoke(Boolean.FALSE);
                int stability = CollectionsListFragment.stability;
                fragment.getNavigator().goToCollectionEdit(data.getId());
                return Unit.INSTANCE;
            }
            default: {
                onIsLimitedChange.invoke(Boolean.FALSE);
                int stability = CollectionsListFragment.stability;
                fragment.getNavigator().goToCollectionSharedAccess(data.getId(), data.getShared());
                return Unit.INSTANCE;
            }
        }
    }
}
