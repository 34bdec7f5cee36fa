/*
 * Fragment-component entry point whose inject method receives an OnboardingInAppLoginDone
 * instance; the Hilt base class reaches it by casting generatedComponent() to this interface.
 */
package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=OnboardingInAppLoginDone.class)
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@GeneratedEntryPoint
public abstract interface OnboardingInAppLoginDone_GeneratedInjector
{
  public abstract void inject(OnboardingInAppLoginDone fragment);
}
