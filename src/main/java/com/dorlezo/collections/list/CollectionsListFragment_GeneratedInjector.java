/*
 * Hilt entry point installed in the fragment component. Hilt_CollectionsListFragment casts its
 * generated component to this interface and calls injectFragment once to inject the fragment.
 */
package com.dorlezo.collections.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionsListFragment.class)
@GeneratedEntryPoint
public interface CollectionsListFragment_GeneratedInjector {
    void injectFragment(CollectionsListFragment collectionsListFragment);
}
