/*
 * Dagger Factory for ActionsSourcesViewModel, exposing get() as its javax.inject.Provider for the
 * view model component; no qualifier or scope is recorded.
 */
package com.dorlezo.autofill.actionssources.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionsSourcesViewModel_Factory implements Factory<ActionsSourcesViewModel> {

    @Override // javax.inject.Provider
    public final ActionsSourcesViewModel get() {
        throw null;
    }
}
