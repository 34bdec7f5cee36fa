/*
 * Dagger Factory declaration for GetFileBreachesService, bound from BreachModule's companion. It
 * carries Dagger's metadata annotations and has get() as its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.breach.GetFileBreachesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BreachModule_Companion_ProvideGetFileBreachesServiceFactory implements Factory<GetFileBreachesService> {
    @Override
    public final GetFileBreachesService get() {
        throw null;
    }
}
