/*
 * Declares Dagger's Factory type for SplashScreenIntentFactory; its empty qualifier and scope
 * metadata make the binding unqualified and unscoped.
 */
package com.dorlezo.ui.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashScreenIntentFactory_Factory implements Factory<SplashScreenIntentFactory> {
  @Override
  public SplashScreenIntentFactory get() {
    throw null;
  }
}
