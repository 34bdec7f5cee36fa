/*
 * Dagger Factory type bound to ChangeMasterPasswordFeatureAccessChecker, annotated with
 * ScopeMetadata and QualifierMetadata, neither of which carries a value.
 */
package com.dorlezo.masterpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordFeatureAccessChecker_Factory implements Factory<ChangeMasterPasswordFeatureAccessChecker> {
  @Override
  public final ChangeMasterPasswordFeatureAccessChecker get() {
    throw null;
  }
}
