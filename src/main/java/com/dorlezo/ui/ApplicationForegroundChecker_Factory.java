/*
 * Provides ApplicationForegroundChecker to Dagger without dependencies: each get() call constructs
 * a new instance, and the empty scope metadata leaves the binding unscoped.
 */
package com.dorlezo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationForegroundChecker_Factory implements Factory<ApplicationForegroundChecker> {
  @Override
  public ApplicationForegroundChecker get() {
    return new ApplicationForegroundChecker();
  }

  public static final class InstanceHolder {
  }
}
