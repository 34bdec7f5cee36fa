/*
 * Dagger Factory acting as the javax.inject.Provider for ActionsSourcesDataProvider, so injection
 * sites receive the provider through get(); it records no qualifier or scope.
 */
package com.dorlezo.autofill.actionssources.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionsSourcesDataProvider_Factory implements Factory<ActionsSourcesDataProvider> {

    @Override // javax.inject.Provider
    public final ActionsSourcesDataProvider get() {
        throw null;
    }
}
