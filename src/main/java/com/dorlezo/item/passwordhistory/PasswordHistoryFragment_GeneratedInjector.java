/*
 * Entry point in the fragment component; Hilt_PasswordHistoryFragment casts its component to this
 * type and calls inject to fill PasswordHistoryFragment's fields.
 */
package com.dorlezo.item.passwordhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PasswordHistoryFragment.class)
@GeneratedEntryPoint
public interface PasswordHistoryFragment_GeneratedInjector {
  void inject(PasswordHistoryFragment passwordHistoryFragment);
}
