/*
 * Hilt entry point installed in the fragment component; Hilt_BottomSheetAskPauseDialogFragment
 * casts its generated component to this interface and calls inject on the fragment.
 */
package com.dorlezo.autofill.pause.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetAskPauseDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetAskPauseDialogFragment_GeneratedInjector {
  void inject(BottomSheetAskPauseDialogFragment unused);
}
