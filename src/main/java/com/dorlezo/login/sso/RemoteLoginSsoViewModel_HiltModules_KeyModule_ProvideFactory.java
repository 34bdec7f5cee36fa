/*
 * Dagger factory behind KeyModule.provide. get returns Boolean.TRUE, matching the true that
 * provide contributes, and the nested InstanceHolder class has no members.
 */
package com.dorlezo.login.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLoginSsoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
