/*
 * Supplies the AccountStorageImpl binding to Dagger through the Factory interface; the empty scope
 * and qualifier metadata leave the binding unscoped and unqualified.
 */
package com.dorlezo.core.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStorageImpl_Factory implements Factory<AccountStorageImpl> {
  @Override
  public AccountStorageImpl get() {
    throw null;
  }
}
