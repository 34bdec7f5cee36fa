/*
 * Dagger Factory that builds AutofillFormSourceViewTypeProviderFactoryImpl directly; each get()
 * call creates a fresh instance, so nothing is shared between injection sites.
 */
package com.dorlezo.autofill.actionssources.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutofillFormSourceViewTypeProviderFactoryImpl_Factory implements Factory<AutofillFormSourceViewTypeProviderFactoryImpl> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The constructor argument is always 0 here.
        return new AutofillFormSourceViewTypeProviderFactoryImpl(0);
    }
}
