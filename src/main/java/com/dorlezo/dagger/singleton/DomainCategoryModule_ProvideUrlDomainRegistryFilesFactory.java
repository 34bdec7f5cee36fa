/*
 * Dagger Factory declaration for UrlDomainRegistryFiles, tied to DomainCategoryModule. It carries
 * Dagger's metadata annotations and has get() as its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.url.registry.UrlDomainRegistryFiles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DomainCategoryModule_ProvideUrlDomainRegistryFilesFactory implements Factory<UrlDomainRegistryFiles> {
    @Override
    public final UrlDomainRegistryFiles get() {
        throw null;
    }
}
