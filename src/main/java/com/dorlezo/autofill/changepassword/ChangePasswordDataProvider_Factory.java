/*
 * Dagger factory for ChangePasswordDataProvider; the generated component reaches this type through
 * the get method of the Factory interface.
 */
package com.dorlezo.autofill.changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordDataProvider_Factory implements Factory<ChangePasswordDataProvider> {
  @Override
  public final ChangePasswordDataProvider get() {
    throw null;
  }
}
