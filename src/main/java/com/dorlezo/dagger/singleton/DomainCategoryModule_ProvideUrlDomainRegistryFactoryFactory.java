/*
 * Dagger Factory declaration for UrlDomainRegistryFactory, tied to DomainCategoryModule. It
 * carries Dagger's metadata annotations and has get() as its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.url.registry.UrlDomainRegistryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DomainCategoryModule_ProvideUrlDomainRegistryFactoryFactory implements Factory<UrlDomainRegistryFactory> {
    @Override
    public final UrlDomainRegistryFactory get() {
        throw null;
    }
}
