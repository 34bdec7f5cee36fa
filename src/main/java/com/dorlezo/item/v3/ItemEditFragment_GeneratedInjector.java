/*
 * Hilt entry point; the fragment's base class casts its component to this and injects
 * ItemEditFragment on first attach.
 */
package com.dorlezo.item.v3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ItemEditFragment.class)
@GeneratedEntryPoint
public interface ItemEditFragment_GeneratedInjector {
  void inject(ItemEditFragment itemEditFragment);
}
