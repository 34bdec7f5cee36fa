/*
 * Dagger Factory declaration for KnownApplicationProvider, tied to KnownApplicationModule. It
 * carries Dagger's metadata annotations and has get() as its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.ext.application.KnownApplicationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KnownApplicationModule_ProvideKnownApplicationProviderFactory implements Factory<KnownApplicationProvider> {
    @Override
    public final KnownApplicationProvider get() {
        throw null;
    }
}
