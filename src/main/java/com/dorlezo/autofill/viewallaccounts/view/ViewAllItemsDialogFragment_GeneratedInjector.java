/*
 * Hilt entry point in the fragment component; Hilt_ViewAllItemsDialogFragment casts its component
 * to this and calls inject from onAttach, at most once per fragment.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ViewAllItemsDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewAllItemsDialogFragment_GeneratedInjector {
  void inject(ViewAllItemsDialogFragment viewAllItemsDialogFragment);
}
