/*
 * Dagger Factory for AccountRecoveryKeyRepository with no fields or dependencies; get runs throw
 * null, so every call raises NullPointerException instead of returning a repository instance.
 */
package com.dorlezo.accountrecoverykey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountRecoveryKeyRepository_Factory implements Factory<AccountRecoveryKeyRepository> {
  @Override
  public final AccountRecoveryKeyRepository get() {
    throw null;
  }
}
