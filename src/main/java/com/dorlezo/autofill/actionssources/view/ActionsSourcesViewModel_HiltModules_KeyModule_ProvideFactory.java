/*
 * Dagger Factory backing KeyModule.provide(), returning the same constant true that marks
 * ActionsSourcesViewModel in Hilt's view model key set.
 */
package com.dorlezo.autofill.actionssources.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionsSourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Returns the shared Boolean.TRUE instance instead of calling provide(), with the same
        // result.
        return Boolean.TRUE;
    }
}
