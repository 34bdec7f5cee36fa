/*
 * Dagger factory for KeyModule's provide binding: get returns Boolean.TRUE without using a module
 * instance, matching the constant that provide returns. InstanceHolder is empty.
 */
package com.dorlezo.accountrecoverykey.activation.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRecoveryKeyConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
