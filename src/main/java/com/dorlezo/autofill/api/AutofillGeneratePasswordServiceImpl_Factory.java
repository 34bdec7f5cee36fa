/*
 * Dagger Factory for AutofillGeneratePasswordServiceImpl, exposing get() as the
 * javax.inject.Provider the graph calls; qualifier and scope metadata stay empty.
 */
package com.dorlezo.autofill.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillGeneratePasswordServiceImpl_Factory implements Factory<AutofillGeneratePasswordServiceImpl> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
