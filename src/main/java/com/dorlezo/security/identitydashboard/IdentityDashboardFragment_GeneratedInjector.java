/*
 * Hilt entry point installed in FragmentComponent; Hilt_IdentityDashboardFragment.inject casts
 * generatedComponent() to this interface and calls its single method with itself.
 */
package com.dorlezo.security.identitydashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IdentityDashboardFragment.class
)
public interface IdentityDashboardFragment_GeneratedInjector {
  void injectIdentityDashboardFragment(IdentityDashboardFragment unsafeIdentityDashboardFragment_);
}
