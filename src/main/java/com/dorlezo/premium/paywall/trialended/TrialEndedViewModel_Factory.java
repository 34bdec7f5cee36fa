/*
 * Declares the Dagger Factory for TrialEndedViewModel, the type that
 * TrialEndedViewModel_HiltModules binds into Hilt's view-model map.
 */
package com.dorlezo.premium.paywall.trialended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrialEndedViewModel_Factory implements Factory<TrialEndedViewModel> {
    @Override
    public TrialEndedViewModel get() {
        throw null;
    }
}
