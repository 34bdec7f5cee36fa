/*
 * Dagger factory for DebugCategoryCryptography; the component obtains instances through its get()
 * method, and the factory itself keeps no fields or dependencies.
 */
package com.dorlezo.ui.activities.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugCategoryCryptography_Factory implements Factory<DebugCategoryCryptography> {
  @Override
  public final DebugCategoryCryptography get() {
    throw null;
  }
}
