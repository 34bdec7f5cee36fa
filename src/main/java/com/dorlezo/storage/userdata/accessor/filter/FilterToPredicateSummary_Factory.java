/*
 * Dagger factory supplying FilterToPredicateSummary, which the component obtains through the get
 * method.
 */
package com.dorlezo.storage.userdata.accessor.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty: no scope, no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterToPredicateSummary_Factory implements Factory<FilterToPredicateSummary> {
  @Override
  public FilterToPredicateSummary get() {
    throw null;
  }
}
