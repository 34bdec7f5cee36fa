/*
 * Dagger Factory for AutofillNavigationServiceImpl, the service injected into
 * ActionsSourcesActivity; get() is its javax.inject.Provider entry, with no qualifier or scope.
 */
package com.dorlezo.autofill.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillNavigationServiceImpl_Factory implements Factory<AutofillNavigationServiceImpl> {

    @Override // javax.inject.Provider
    public final AutofillNavigationServiceImpl get() {
        throw null;
    }
}
