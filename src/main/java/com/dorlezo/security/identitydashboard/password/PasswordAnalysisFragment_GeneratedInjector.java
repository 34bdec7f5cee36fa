/*
 * Hilt entry point installed in FragmentComponent; Hilt_PasswordAnalysisFragment.inject casts
 * generatedComponent() to this interface and calls its single method with itself.
 */
package com.dorlezo.security.identitydashboard.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PasswordAnalysisFragment.class
)
public interface PasswordAnalysisFragment_GeneratedInjector {
  void injectPasswordAnalysisFragment(PasswordAnalysisFragment unsafePasswordAnalysisFragment_);
}
