/*
 * Implements Dagger's Factory interface for AccountRecoveryKeyGenerateViewModel, exposing get as
 * the single method through which Dagger asks for an instance.
 */
package com.dorlezo.accountrecoverykey.activation.generate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRecoveryKeyGenerateViewModel_Factory implements Factory<AccountRecoveryKeyGenerateViewModel> {
  @Override
  public AccountRecoveryKeyGenerateViewModel get() {
    throw null;
  }
}
