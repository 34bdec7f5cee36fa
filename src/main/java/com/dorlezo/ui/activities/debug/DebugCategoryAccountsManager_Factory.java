/*
 * Dagger factory for DebugCategoryAccountsManager; the generated component asks it for instances
 * through get(), and it holds no provider fields or constructor arguments.
 */
package com.dorlezo.ui.activities.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugCategoryAccountsManager_Factory implements Factory<DebugCategoryAccountsManager> {
  @Override
  public final DebugCategoryAccountsManager get() {
    throw null;
  }
}
