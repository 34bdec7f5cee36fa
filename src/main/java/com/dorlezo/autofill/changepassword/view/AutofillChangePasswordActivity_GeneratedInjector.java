package com.dorlezo.autofill.changepassword.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for adding dependencies that can be injected via the Android Hilt component
 * hierarchy.
 */
@InstallIn
@OriginatingElement(topLevelClass = AutofillChangePasswordActivity.class)
@GeneratedEntryPoint
public interface AutofillChangePasswordActivity_GeneratedInjector {
  /** Injects dependencies from the Android Hilt component hierarchy into the target object. */
  void inject(AutofillChangePasswordActivity activity);
}
