/*
 * Dagger factory for DebugCategoryDevOption; it exposes get() for the component and holds no
 * providers, so it takes no constructor arguments.
 */
package com.dorlezo.ui.activities.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugCategoryDevOption_Factory implements Factory<DebugCategoryDevOption> {
  @Override
  public final DebugCategoryDevOption get() {
    throw null;
  }
}
