/*
 * Dagger members injector for BottomSheetAskPauseDialogFragment; its injectMembers body is empty,
 * so it assigns no fields on the fragment passed in.
 */
package com.dorlezo.autofill.pause.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetAskPauseDialogFragment_MembersInjector implements MembersInjector<BottomSheetAskPauseDialogFragment> {
  @Override
  public void injectMembers(BottomSheetAskPauseDialogFragment instance) {
  }
}
