/*
 * Dagger Factory type for UserGroupMembersViewModel, carrying the scope and qualifier metadata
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
public final class UserGroupMembersViewModel_Factory implements Factory<UserGroupMembersViewModel> {

    @Override
    public final UserGroupMembersViewModel get() {
        throw null;
    }
}
