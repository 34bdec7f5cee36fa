/*
 * Implements Dagger's MembersInjector for TrialEndedFragment; it holds no providers, and its
 * constructor takes no arguments, so injectMembers leaves the instance untouched.
 */
package com.dorlezo.premium.paywall.trialended;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrialEndedFragment_MembersInjector implements MembersInjector<TrialEndedFragment> {
    public TrialEndedFragment_MembersInjector() {
    }

    // Nothing to inject.
    @Override
    public void injectMembers(TrialEndedFragment instance) {
    }
}
