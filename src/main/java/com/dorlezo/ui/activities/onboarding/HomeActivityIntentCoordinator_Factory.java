/*
 * Dagger Factory type for HomeActivityIntentCoordinator, carrying Dagger's scope and qualifier
 * metadata annotations.
 */
package com.dorlezo.ui.activities.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeActivityIntentCoordinator_Factory implements Factory<HomeActivityIntentCoordinator> {
  @Override
  public final HomeActivityIntentCoordinator get() {
    throw null;
  }

}
