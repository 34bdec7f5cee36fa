/*
 * Serves as Dagger's Factory type for ScreenshotPolicyImpl, with empty qualifier and scope
 * metadata, so the binding carries no qualifier or scope.
 */
package com.dorlezo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenshotPolicyImpl_Factory implements Factory<ScreenshotPolicyImpl> {
  @Override
  public ScreenshotPolicyImpl get() {
    throw null;
  }
}
