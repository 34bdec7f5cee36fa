/*
 * Dagger Factory for PreferencesPausedFormSourcesRepository, letting the graph request the
 * repository through get() as a javax.inject.Provider; no qualifier or scope is recorded.
 */
package com.dorlezo.autofill.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesPausedFormSourcesRepository_Factory implements Factory<PreferencesPausedFormSourcesRepository> {

    @Override // javax.inject.Provider
    public final PreferencesPausedFormSourcesRepository get() {
        throw null;
    }
}
