/*
 * Hilt entry point installed in the fragment component; Hilt_CreateAccountDialogFragment casts its
 * generated component to this interface and calls inject on first attach.
 */
package com.dorlezo.autofill.createaccount.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateAccountDialogFragment_GeneratedInjector {
  /**
   * Guarded by the fragment's injected flag, so both onAttach overloads together trigger it once
   * per fragment instance.
   */
  void inject(CreateAccountDialogFragment createAccountDialogFragment);
}
