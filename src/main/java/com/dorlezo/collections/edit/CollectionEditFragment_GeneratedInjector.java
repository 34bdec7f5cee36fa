package com.dorlezo.collections.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionEditFragment.class)
@GeneratedEntryPoint
public interface CollectionEditFragment_GeneratedInjector {
    /**
     * Hilt fills the injected members of CollectionEditFragment through this. It is called from
     * Hilt_CollectionEditFragment.inject().
     */
    void injectFragment(CollectionEditFragment collectionEditFragment);
}
