/*
 * Dagger Factory type for UserGroupDataProvider, carrying the scope and qualifier metadata
 * annotations that Dagger reads for this binding.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGroupDataProvider_Factory implements Factory<UserGroupDataProvider> {

    @Override
    public final UserGroupDataProvider get() {
        throw null;
    }
}
