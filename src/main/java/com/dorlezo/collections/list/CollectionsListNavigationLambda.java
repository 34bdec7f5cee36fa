/*
 * Opens the collection creation screen through the fragment's navigator. The variant 0 branch and
 * the default branch make the same call and both return Unit, so the variant does not change the
 * result.
 */
package com.dorlezo.collections.list;

import com.dorlezo.ui.activities.fragments.AbstractContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionsListNavigationLambda implements Function0 {
    public final int variant;
    public final CollectionsListFragment fragment;

    public CollectionsListNavigationLambda(CollectionsListFragment collectionsListFragment, int variant) {
        this.variant = variant;
        this.fragment = collectionsListFragment;
    }

    @Override
    public final Object invoke() {
        AbstractContentFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                int stability = CollectionsListFragment.stability;
                fragment.getNavigator().goToCollectionCreation();
                return Unit.INSTANCE;
            default:
                fragment.getNavigator().goToCollectionCreation();
                return Unit.INSTANCE;
        }
    }
}
