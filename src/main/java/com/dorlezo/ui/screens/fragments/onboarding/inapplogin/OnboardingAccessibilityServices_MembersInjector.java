package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector with an empty inject method, so no fields are injected into OnboardingAccessibilityServices.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingAccessibilityServices_MembersInjector
  implements MembersInjector<OnboardingAccessibilityServices>
{
  @Override
  public void injectMembers(OnboardingAccessibilityServices instance) {
  }
}
