/*
 * Supplies the key set entry for CollectionDetailsViewModel as a Dagger Factory, returning
 * Boolean.TRUE on every get(), the same value KeyModule.provide() returns.
 */
package com.dorlezo.collections.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
