package com.dorlezo.autofill.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for the onboarding fragment; it declares no injection methods here.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAccessibilityServices_MembersInjector implements MembersInjector<OnboardingAccessibilityServices> {
}
