/*
 * Dagger factory type for CollectionsListViewModel, registered as the Factory whose get() the
 * graph calls for that view model.
 */
package com.dorlezo.collections.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionsListViewModel_Factory implements Factory<CollectionsListViewModel> {
    @Override
    public final CollectionsListViewModel get() {
        throw null;
    }
}
