/*
 * Members-injector type for TrialUpgradeRecommendationDialogFragment, carrying Dagger qualifier
 * metadata and declaring no providers or setters of its own.
 */
package com.dorlezo.announcements.ui.trialawareness;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrialUpgradeRecommendationDialogFragment_MembersInjector implements MembersInjector<TrialUpgradeRecommendationDialogFragment> {
}
