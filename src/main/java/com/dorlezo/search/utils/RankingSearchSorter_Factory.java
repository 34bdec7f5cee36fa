/*
 * Declares the Dagger Factory<RankingSearchSorter>, the object Dagger components call get on when
 * RankingSearchSorter is required.
 */
package com.dorlezo.search.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankingSearchSorter_Factory implements Factory<RankingSearchSorter> {
    @Override
    public RankingSearchSorter get() {
        throw null;
    }
}
