package com.dorlezo.autofill.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for the onboarding fragment; its inject method injects no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAccessibilityServices_MembersInjector implements MembersInjector<OnboardingAccessibilityServices> {
  @Override
  public void injectMembers(OnboardingAccessibilityServices instance) {
  }
}
