/*
 * Dagger Factory declaration for MatchCsvFieldsViewModel; get(), its only method, is where callers
 * ask Dagger's Factory contract for an instance.
 */
package com.dorlezo.csvimport.matchcsvfields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchCsvFieldsViewModel_Factory implements Factory<MatchCsvFieldsViewModel> {
    @Override
    public final MatchCsvFieldsViewModel get() {
        throw null;
    }
}
