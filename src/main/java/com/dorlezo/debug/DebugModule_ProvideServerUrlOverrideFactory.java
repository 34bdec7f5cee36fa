/*
 * Implements Dagger's Factory contract for ServerUrlOverride, with scope and qualifier metadata
 * annotations and no fields or constructor arguments.
 */
package com.dorlezo.debug;

import com.dorlezo.network.ServerUrlOverride;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugModule_ProvideServerUrlOverrideFactory implements Factory<ServerUrlOverride> {
    @Override
    public ServerUrlOverride get() {
        throw null;
    }
}
