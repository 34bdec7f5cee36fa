/*
 * Declares a Dagger Factory binding a plain List<String> under the transaction-filter provision;
 * QualifierMetadata lists no qualifier to tell it apart.
 */
package com.dorlezo.dagger.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SyncModule_ProvideTransactionFilterFactory implements Factory<List<String>> {
  @Override
  public List<String> get() {
    throw null;
  }
}
