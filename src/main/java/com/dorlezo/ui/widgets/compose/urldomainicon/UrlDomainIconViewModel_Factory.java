/*
 * Dagger factory registered for UrlDomainIconViewModel, annotated with empty scope and qualifier
 * metadata; it holds no dependency providers.
 */
package com.dorlezo.ui.widgets.compose.urldomainicon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlDomainIconViewModel_Factory implements Factory<UrlDomainIconViewModel> {
    @Override
    public final UrlDomainIconViewModel get() {
        throw null;
    }
}
