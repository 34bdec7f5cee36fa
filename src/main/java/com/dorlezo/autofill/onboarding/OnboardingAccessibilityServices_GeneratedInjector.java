/*
 * Entry-point interface installed in FragmentComponent;
 * Hilt_OnboardingAccessibilityServices.injectMembers() casts its generated component to this type
 * and calls this method once, guarded by its injected flag.
 */
package com.dorlezo.autofill.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingAccessibilityServices.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingAccessibilityServices_GeneratedInjector {
  void injectOnboardingAccessibilityServices(
      OnboardingAccessibilityServices onboardingAccessibilityServices);
}
