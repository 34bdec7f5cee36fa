/*
 * Hilt entry point installed in the fragment component; Hilt_DebugFragment casts its generated
 * component to this interface and calls injectDebugFragment once, on first attach.
 */
package com.dorlezo.ui.activities.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DebugFragment.class)
public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
