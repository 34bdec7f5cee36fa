package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector with an empty inject method, so no fields are injected into OnboardingInAppLoginDone.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingInAppLoginDone_MembersInjector
  implements MembersInjector<OnboardingInAppLoginDone>
{
  @Override
  public void injectMembers(OnboardingInAppLoginDone instance) {
  }
}
