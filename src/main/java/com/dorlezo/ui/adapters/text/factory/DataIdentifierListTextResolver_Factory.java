/*
 * Dagger factory type declared to supply DataIdentifierListTextResolver; its empty qualifier and
 * scope metadata give the binding no qualifier and no scope.
 */
package com.dorlezo.ui.adapters.text.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataIdentifierListTextResolver_Factory implements Factory<DataIdentifierListTextResolver> {
  @Override
  public final DataIdentifierListTextResolver get() {
    throw null;
  }
}
