/*
 * Dagger Factory, and so a javax.inject.Provider, through whose get() the object graph asks for
 * FillRequestHandlerImpl; its qualifier and scope metadata carry no values.
 */
package com.dorlezo.autofill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FillRequestHandlerImpl_Factory implements Factory<FillRequestHandlerImpl> {

    @Override // javax.inject.Provider
    public final FillRequestHandlerImpl get() {
        throw null;
    }
}
