/*
 * Dagger Factory for SaveRequestHandlerImpl, serving as its javax.inject.Provider through get();
 * the qualifier and scope metadata annotations are left empty.
 */
package com.dorlezo.autofill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveRequestHandlerImpl_Factory implements Factory<SaveRequestHandlerImpl> {

    @Override // javax.inject.Provider
    public final SaveRequestHandlerImpl get() {
        throw null;
    }
}
