/*
 * Dagger factory registered for DebugAccountCreator; the graph requests an instance by calling get
 * through the javax.inject Provider contract.
 */
package com.dorlezo.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugAccountCreator_Factory implements Factory<DebugAccountCreator> {
    @Override // javax.inject.Provider
    public final DebugAccountCreator get() {
        Providers.a();
        throw null;
    }
}
