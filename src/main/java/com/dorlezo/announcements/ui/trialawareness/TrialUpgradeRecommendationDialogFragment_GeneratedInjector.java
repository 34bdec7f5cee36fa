package com.dorlezo.announcements.ui.trialawareness;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface TrialUpgradeRecommendationDialogFragment_GeneratedInjector {
    void injectTrialUpgradeRecommendationDialogFragment(TrialUpgradeRecommendationDialogFragment trialUpgradeRecommendationDialogFragment);
}
