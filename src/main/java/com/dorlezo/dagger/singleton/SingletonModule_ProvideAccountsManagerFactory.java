/*
 * Dagger factory for AccountsManager belonging to the singleton module; its get() executes throw
 * null, so each call throws a NullPointerException rather than returning an instance.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.authentication.accountsmanager.AccountsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingletonModule_ProvideAccountsManagerFactory implements Factory<AccountsManager> {
  @Override
  public final AccountsManager get() {
    throw null;
  }
}
