/*
 * Dagger factory for ChangePasswordViewModel, giving the generated component access to that type
 * through the Factory interface's get method.
 */
package com.dorlezo.autofill.changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  @Override
  public final ChangePasswordViewModel get() {
    throw null;
  }
}
