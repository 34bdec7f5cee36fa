/*
 * Dagger Factory binding for RelativeDateFormatterImpl, marked with scope and qualifier metadata
 * annotations carrying no arguments.
 */
package com.dorlezo.util.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RelativeDateFormatterImpl_Factory implements Factory<RelativeDateFormatterImpl> {
  @Override
  public RelativeDateFormatterImpl get() {
    throw null;
  }
}
