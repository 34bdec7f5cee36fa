/*
 * Dagger Factory binding for SpecializedFormBuilder, with get() as the point where the dependency
 * graph requests that type; the builder's constructor takes three arguments.
 */
package com.dorlezo.item.v3.builders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecializedFormBuilder_Factory implements Factory<SpecializedFormBuilder> {
  @Override
  public final SpecializedFormBuilder get() {
    new SpecializedFormBuilder(null, null, null);
    throw null;
  }
}
