/*
 * Declares a Dagger Factory typed to AccountRecoveryKeyActivationIntroViewModel; it has no fields
 * or providers, so its single get() method takes no injected dependencies.
 */
package com.dorlezo.accountrecoverykey.activation.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier and scope metadata mean this binding carries no qualifier and no scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountRecoveryKeyActivationIntroViewModel_Factory implements Factory<AccountRecoveryKeyActivationIntroViewModel> {
  // Always fails with a NullPointerException.
  @Override
  public final AccountRecoveryKeyActivationIntroViewModel get() {
    throw null;
  }
}
