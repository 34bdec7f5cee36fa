package com.dorlezo.ui.screens.fragments.userdata.sharing.items;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt fragment base casts its component to this type before injecting
 * SharingItemsForUserFragment.
 */
@OriginatingElement(topLevelClass = SharingItemsForUserFragment.class)
@InstallIn
@GeneratedEntryPoint
public interface SharingItemsForUserFragment_GeneratedInjector {
    void inject(SharingItemsForUserFragment sharingItemsForUserFragment);
}
