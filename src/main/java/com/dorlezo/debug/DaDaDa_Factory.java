/*
 * Dagger factory registered for the DaDaDa type, which the dependency graph reaches through the
 * javax.inject Provider get method.
 */
package com.dorlezo.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaDaDa_Factory implements Factory<DaDaDa> {
    @Override // javax.inject.Provider
    public final DaDaDa get() {
        throw null;
    }
}
