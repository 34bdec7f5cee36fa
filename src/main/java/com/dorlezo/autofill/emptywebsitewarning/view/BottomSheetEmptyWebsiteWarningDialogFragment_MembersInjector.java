/*
 * Declares a Dagger MembersInjector for the bottom-sheet fragment. The component's inject method
 * sets the fragment's viewProxy, presenter and dataProvider fields itself, taking each from a
 * cached provider.
 */
package com.dorlezo.autofill.emptywebsitewarning.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetEmptyWebsiteWarningDialogFragment_MembersInjector implements MembersInjector<BottomSheetEmptyWebsiteWarningDialogFragment> {
  @Override
  public void injectMembers(BottomSheetEmptyWebsiteWarningDialogFragment instance) {
    throw null;
  }
}
