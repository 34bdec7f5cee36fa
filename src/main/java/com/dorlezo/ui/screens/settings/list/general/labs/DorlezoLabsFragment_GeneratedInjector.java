package com.dorlezo.ui.screens.settings.list.general.labs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for DorlezoLabsFragment; inject takes no argument, so no fragment is passed to it.
 */
@OriginatingElement(topLevelClass=DorlezoLabsFragment.class)
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@GeneratedEntryPoint
public abstract interface DorlezoLabsFragment_GeneratedInjector
{
  public abstract void inject();
}
