/*
 * Dagger factory for KeyModule's Boolean binding; get returns Boolean.TRUE, the same value provide
 * returns, without calling it.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserGroupItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
