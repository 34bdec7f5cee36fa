package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to UserGroupItemsViewModel. Both nested modules declare no bindings in their
 * bodies.
 */
@OriginatingElement(topLevelClass = UserGroupItemsViewModel.class)
public final class UserGroupItemsViewModel_HiltModules {

    @InstallIn
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
