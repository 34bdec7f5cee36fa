/*
 * Dagger factory type registered for TriggerRememberViewAllAccount, through whose get method the
 * generated graph asks for that trigger instance.
 */
package com.dorlezo.autofill.rememberaccount.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerRememberViewAllAccount_Factory implements Factory<TriggerRememberViewAllAccount> {
  @Override
  public TriggerRememberViewAllAccount get() {
    throw null;
  }
}
