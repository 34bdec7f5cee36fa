/*
 * Dagger Factory type for SharingItemsForUserViewModel, carrying the scope and qualifier metadata
 * annotations that Dagger reads for this binding.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SharingItemsForUserViewModel_Factory implements Factory<SharingItemsForUserViewModel> {

    @Override
    public final SharingItemsForUserViewModel get() {
        throw null;
    }
}
