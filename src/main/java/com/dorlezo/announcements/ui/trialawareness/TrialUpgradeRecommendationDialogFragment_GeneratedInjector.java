/*
 * Declares the one injection method for TrialUpgradeRecommendationDialogFragment in the fragment
 * component; the Hilt base fragment casts its component to this interface and calls the method
 * from inject.
 */
package com.dorlezo.announcements.ui.trialawareness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = TrialUpgradeRecommendationDialogFragment.class)
public interface TrialUpgradeRecommendationDialogFragment_GeneratedInjector {
    void injectTrialUpgradeRecommendationDialogFragment(TrialUpgradeRecommendationDialogFragment trialUpgradeRecommendationDialogFragment);
}
