/*
 * Fragment-component entry point whose single inject method the bottom-sheet base calls once, on
 * first attach, passing itself cast to PasswordLimitBottomSheet.
 */
package com.dorlezo.limitations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordLimitBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordLimitBottomSheet_GeneratedInjector {
  void inject(PasswordLimitBottomSheet passwordLimitBottomSheet);
}
