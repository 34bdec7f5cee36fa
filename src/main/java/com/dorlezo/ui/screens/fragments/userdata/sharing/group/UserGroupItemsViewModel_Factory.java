/*
 * Dagger Factory type for UserGroupItemsViewModel, carrying the scope and qualifier metadata
 * annotations that Dagger reads for this binding.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserGroupItemsViewModel_Factory implements Factory<UserGroupItemsViewModel> {

    @Override
    public final UserGroupItemsViewModel get() {
        throw null;
    }
}
