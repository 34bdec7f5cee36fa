/*
 * Supplies the key string for UrlDomainIconViewModel: get returns its fully qualified class name,
 * the same text Class.getName gives for that top-level class, and keeps no state.
 */
package com.dorlezo.ui.widgets.compose.urldomainicon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlDomainIconViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "com.dorlezo.ui.widgets.compose.urldomainicon.UrlDomainIconViewModel";
    }

    public static final class InstanceHolder {
    }
}
