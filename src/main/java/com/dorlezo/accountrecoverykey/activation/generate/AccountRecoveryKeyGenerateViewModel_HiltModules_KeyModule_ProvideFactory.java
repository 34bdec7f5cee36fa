/*
 * Provides the same Boolean.TRUE key-set marker as KeyModule.provide through Dagger's Factory
 * interface, returning that shared constant on every get call.
 */
package com.dorlezo.accountrecoverykey.activation.generate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRecoveryKeyGenerateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
