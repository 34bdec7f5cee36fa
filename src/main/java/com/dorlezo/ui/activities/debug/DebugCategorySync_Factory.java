/*
 * Dagger factory for DebugCategorySync, reached by the component through get(); it carries no
 * provider fields and no constructor.
 */
package com.dorlezo.ui.activities.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugCategorySync_Factory implements Factory<DebugCategorySync> {
  @Override
  public final DebugCategorySync get() {
    throw null;
  }
}
