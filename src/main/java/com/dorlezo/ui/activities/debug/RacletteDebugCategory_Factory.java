/*
 * Dagger factory for RacletteDebugCategory; the component reaches it through get(), and it holds
 * no provider fields or constructor arguments.
 */
package com.dorlezo.ui.activities.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RacletteDebugCategory_Factory implements Factory<RacletteDebugCategory> {
  @Override
  public final RacletteDebugCategory get() {
    throw null;
  }
}
