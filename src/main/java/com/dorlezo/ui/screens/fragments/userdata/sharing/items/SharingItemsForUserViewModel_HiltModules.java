package com.dorlezo.ui.screens.fragments.userdata.sharing.items;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to SharingItemsForUserViewModel. Both nested modules declare no bindings in
 * their bodies.
 */
@OriginatingElement(topLevelClass = SharingItemsForUserViewModel.class)
public final class SharingItemsForUserViewModel_HiltModules {

    @InstallIn
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
