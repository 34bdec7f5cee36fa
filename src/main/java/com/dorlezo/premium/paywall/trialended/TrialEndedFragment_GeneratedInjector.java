/*
 * Declares the entry point, installed in Hilt's FragmentComponent, that Hilt_TrialEndedFragment's
 * onAttach casts its generated component to in order to inject the fragment.
 */
package com.dorlezo.premium.paywall.trialended;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TrialEndedFragment.class)
@GeneratedEntryPoint
public interface TrialEndedFragment_GeneratedInjector {
    void injectTrialEndedFragment(TrialEndedFragment fragment);
}
