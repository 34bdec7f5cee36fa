/*
 * Dagger Factory type bound to ChangeMasterPasswordLogoutHelper, annotated with ScopeMetadata and
 * QualifierMetadata, neither of which carries a value.
 */
package com.dorlezo.masterpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordLogoutHelper_Factory implements Factory<ChangeMasterPasswordLogoutHelper> {
  @Override
  public final ChangeMasterPasswordLogoutHelper get() {
    throw null;
  }
}
