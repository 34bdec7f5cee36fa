/*
 * Dagger Factory for AutofillCreateAccountServiceImpl, acting as its javax.inject.Provider through
 * get(); qualifier and scope metadata are empty.
 */
package com.dorlezo.autofill.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillCreateAccountServiceImpl_Factory implements Factory<AutofillCreateAccountServiceImpl> {

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
