/*
 * Dagger Factory declaration for WhitelistApplication, tied to KnownApplicationModule. It carries
 * Dagger's metadata annotations and has get() as its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.ext.application.WhitelistApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KnownApplicationModule_ProvideWhiteListApplicationFactory implements Factory<WhitelistApplication> {
    @Override
    public final WhitelistApplication get() {
        throw null;
    }
}
