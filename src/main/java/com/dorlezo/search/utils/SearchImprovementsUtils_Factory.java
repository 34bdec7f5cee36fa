/*
 * Declares the Dagger Factory<SearchImprovementsUtils>, the object Dagger components call get on
 * when SearchImprovementsUtils is required.
 */
package com.dorlezo.search.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchImprovementsUtils_Factory implements Factory<SearchImprovementsUtils> {
    @Override
    public SearchImprovementsUtils get() {
        throw null;
    }
}
