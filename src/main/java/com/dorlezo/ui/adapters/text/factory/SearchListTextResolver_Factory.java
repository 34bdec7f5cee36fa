/*
 * Dagger factory type declared to supply SearchListTextResolver; empty qualifier and scope
 * metadata mark the binding as unqualified and unscoped.
 */
package com.dorlezo.ui.adapters.text.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchListTextResolver_Factory implements Factory<SearchListTextResolver> {
  @Override
  public final SearchListTextResolver get() {
    throw null;
  }
}
