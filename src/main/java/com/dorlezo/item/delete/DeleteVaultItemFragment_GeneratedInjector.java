/*
 * Hilt entry point in the fragment component; the generated base class casts its component to it
 * and calls inject once, on attach.
 */
package com.dorlezo.item.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DeleteVaultItemFragment.class)
@GeneratedEntryPoint
public interface DeleteVaultItemFragment_GeneratedInjector {
  void inject(DeleteVaultItemFragment deleteVaultItemFragment);
}
