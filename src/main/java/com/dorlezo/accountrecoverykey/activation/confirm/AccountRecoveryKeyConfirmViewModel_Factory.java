/*
 * Implements Dagger's Factory contract for AccountRecoveryKeyConfirmViewModel, so a generated
 * component can call get when it needs that view model; the class holds no fields or injected
 * providers.
 */
package com.dorlezo.accountrecoverykey.activation.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRecoveryKeyConfirmViewModel_Factory implements Factory<AccountRecoveryKeyConfirmViewModel> {
  @Override
  public final AccountRecoveryKeyConfirmViewModel get() {
    throw null;
  }
}
