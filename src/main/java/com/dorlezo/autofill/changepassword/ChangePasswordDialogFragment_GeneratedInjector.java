/*
 * Hilt entry point whose inject method Hilt_ChangePasswordDialogFragment calls, after casting its
 * component, to inject a ChangePasswordDialogFragment.
 */
package com.dorlezo.autofill.changepassword;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface ChangePasswordDialogFragment_GeneratedInjector {
  void inject(ChangePasswordDialogFragment changePasswordDialogFragment);
}
