/*
 * Dagger Factory type for SharingItemsDataProvider, carrying the scope and qualifier metadata
 * annotations that Dagger reads for this binding.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingItemsDataProvider_Factory implements Factory<SharingItemsDataProvider> {

    @Override
    public final SharingItemsDataProvider get() {
        throw null;
    }
}
