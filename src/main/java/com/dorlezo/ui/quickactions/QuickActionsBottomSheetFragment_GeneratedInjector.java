/*
 * Entry point installed in the fragment component; the sheet's base casts its generated component
 * to it and calls inject once per instance.
 */
package com.dorlezo.ui.quickactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuickActionsBottomSheetFragment.class)
@GeneratedEntryPoint
public interface QuickActionsBottomSheetFragment_GeneratedInjector {
  void inject(QuickActionsBottomSheetFragment quickActionsBottomSheetFragment);
}
