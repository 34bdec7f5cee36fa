/*
 * Dagger Factory for AutofillUpdateAccountServiceImpl, whose get() acts as the
 * javax.inject.Provider; no qualifier or scope values are given.
 */
package com.dorlezo.autofill.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillUpdateAccountServiceImpl_Factory implements Factory<AutofillUpdateAccountServiceImpl> {

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
