/*
 * Registers TrialEndedViewModel with Hilt's view-model lookup in two maps sharing one class key:
 * one maps the key to the instance, and one maps it to true, marking the class as a known key.
 */
package com.dorlezo.premium.paywall.trialended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt module pair for TrialEndedViewModel: BindsModule goes in ViewModelComponent and KeyModule in
 * ActivityRetainedComponent.
 */
@OriginatingElement(topLevelClass = TrialEndedViewModel.class)
public final class TrialEndedViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(TrialEndedViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TrialEndedViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The KeySet map has Boolean values, and true only marks presence, because lookups rely on
         * the key.
         */
        @Provides
        @IntoMap
        @LazyClassKey(TrialEndedViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
