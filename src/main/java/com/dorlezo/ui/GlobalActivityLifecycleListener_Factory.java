/*
 * Registers with Dagger as the unscoped, unqualified Factory binding for
 * GlobalActivityLifecycleListener, as its empty qualifier and scope metadata declare.
 */
package com.dorlezo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GlobalActivityLifecycleListener_Factory implements Factory<GlobalActivityLifecycleListener> {
  @Override
  public GlobalActivityLifecycleListener get() {
    throw null;
  }
}
