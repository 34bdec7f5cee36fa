/*
 * Dagger factory binding FilterToPredicate; injection sites reach it through get.
 */
package com.dorlezo.storage.userdata.accessor.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares an unscoped, unqualified binding through empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterToPredicate_Factory implements Factory<FilterToPredicate> {
  @Override
  public FilterToPredicate get() {
    throw null;
  }
}
