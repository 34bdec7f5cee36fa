/*
 * Declares the Dagger Factory<QuickActionProvider>, the object Dagger components call get on when
 * QuickActionProvider is required.
 */
package com.dorlezo.quickaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickActionProvider_Factory implements Factory<QuickActionProvider> {
    @Override
    public QuickActionProvider get() {
        throw null;
    }
}
