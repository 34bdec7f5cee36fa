/*
 * Lives in the fragment component, so AbstractContentFragment's navigator is resolved from that
 * fragment's graph.
 */
package com.dorlezo.ui.activities.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent that fills AbstractContentFragment's injected members.
 */
@OriginatingElement(
    topLevelClass = AbstractContentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AbstractContentFragment_GeneratedInjector {
  // Writes the fragment's @Inject members, here the public navigator field.
  void injectAbstractContentFragment(AbstractContentFragment abstractContentFragment);
}
