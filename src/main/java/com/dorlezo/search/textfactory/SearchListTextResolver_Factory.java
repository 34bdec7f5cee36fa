/*
 * Declares the Dagger Factory<SearchListTextResolver>, the object Dagger components call get on
 * when a SearchListTextResolver is required.
 */
package com.dorlezo.search.textfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchListTextResolver_Factory implements Factory<SearchListTextResolver> {
    @Override
    public SearchListTextResolver get() {
        throw null;
    }
}
