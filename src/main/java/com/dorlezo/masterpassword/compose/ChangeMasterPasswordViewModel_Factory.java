/*
 * Dagger factory type for ChangeMasterPasswordViewModel, implementing Factory so the view-model
 * component can request instances through get().
 */
package com.dorlezo.masterpassword.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordViewModel_Factory implements Factory<ChangeMasterPasswordViewModel> {
  @Override
  public final ChangeMasterPasswordViewModel get() {
    throw null;
  }
}
