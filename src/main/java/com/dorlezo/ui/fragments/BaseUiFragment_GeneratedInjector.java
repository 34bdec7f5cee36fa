/*
 * Hilt entry point installed in FragmentComponent. Hilt_BaseUiFragment.inject casts the fragment's
 * component to this type and calls its method to inject BaseUiFragment.
 */
package com.dorlezo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseUiFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BaseUiFragment_GeneratedInjector {
  void injectBaseUiFragment(BaseUiFragment baseUiFragment);
}
