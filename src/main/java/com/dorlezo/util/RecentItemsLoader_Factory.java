/*
 * Dagger factory class declared for RecentItemsLoader, carrying empty scope and qualifier metadata
 * and no dependency providers.
 */
package com.dorlezo.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentItemsLoader_Factory implements Factory<RecentItemsLoader> {
    @Override
    public final Object get() {
        throw null;
    }
}
