package com.dorlezo.premium.paywall.trialended;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module pair for TrialEndedViewModel; both nested modules declare no bindings.
 */
@OriginatingElement
public final class TrialEndedViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
