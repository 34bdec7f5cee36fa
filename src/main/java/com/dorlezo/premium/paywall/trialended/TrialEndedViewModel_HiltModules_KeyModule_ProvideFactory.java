/*
 * Dagger Factory<Boolean> for the KeyModule provider; get returns Boolean.TRUE directly, the same
 * value KeyModule.provide returns, without calling it.
 */
package com.dorlezo.premium.paywall.trialended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrialEndedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }
}
