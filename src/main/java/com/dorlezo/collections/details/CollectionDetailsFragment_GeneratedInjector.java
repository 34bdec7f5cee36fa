/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * CollectionDetailsFragment receives its injected members; Hilt_CollectionDetailsFragment.inject()
 * casts its component to this type to call it.
 */
package com.dorlezo.collections.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionDetailsFragment.class)
public interface CollectionDetailsFragment_GeneratedInjector {
    void injectCollectionDetailsFragment(CollectionDetailsFragment fragment);
}
