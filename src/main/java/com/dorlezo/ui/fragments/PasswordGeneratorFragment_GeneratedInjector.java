/*
 * Hilt entry point installed in FragmentComponent. Hilt_PasswordGeneratorFragment.inject casts the
 * component to this type and calls its method to inject PasswordGeneratorFragment.
 */
package com.dorlezo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordGeneratorFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PasswordGeneratorFragment_GeneratedInjector {
  void injectPasswordGeneratorFragment(PasswordGeneratorFragment passwordGeneratorFragment);
}
