/*
 * Hilt entry point installed in the fragment component; Hilt_OnboardingAccessibilityServices casts
 * the fragment's generated component to this type and calls inject with itself.
 */
package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=OnboardingAccessibilityServices.class)
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@GeneratedEntryPoint
public abstract interface OnboardingAccessibilityServices_GeneratedInjector
{
  public abstract void inject(OnboardingAccessibilityServices fragment);
}
