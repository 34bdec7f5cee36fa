package com.dorlezo.ui.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no setters, unlike the HomeActivity and DorlezoWrapperActivity injectors.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  @Override
  public void injectMembers(SplashScreenActivity instance) {
  }
}
