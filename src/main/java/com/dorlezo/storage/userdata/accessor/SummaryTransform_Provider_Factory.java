/*
 * Dagger-generated Factory for the nested SummaryTransform.Provider type; it has no fields and
 * exposes only get().
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SummaryTransform_Provider_Factory implements Factory<SummaryTransform.Provider> {
  @Override
  public SummaryTransform.Provider get() {
    throw null;
  }
}
