/*
 * Dagger Factory declaration for UserAgent, tied to HttpAppModule's companion; get() is its only
 * member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.server.api.UserAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpAppModule_Companion_ProvideUserAgentFactory implements Factory<UserAgent> {
    @Override
    public final UserAgent get() {
        throw null;
    }
}
