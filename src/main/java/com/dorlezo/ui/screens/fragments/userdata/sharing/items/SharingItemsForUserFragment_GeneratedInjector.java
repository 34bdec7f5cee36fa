/*
 * Hilt entry point installed in FragmentComponent. Hilt_SharingItemsForUserFragment.inject casts
 * its generated component to this interface and calls inject once per fragment.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.items;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SharingItemsForUserFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SharingItemsForUserFragment_GeneratedInjector {
    void inject(SharingItemsForUserFragment sharingItemsForUserFragment);
}
