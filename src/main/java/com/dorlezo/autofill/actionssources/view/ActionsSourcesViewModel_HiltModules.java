/*
 * Registers ActionsSourcesViewModel with Hilt through two modules keyed by the same lazy class
 * key, so the map of view models and the set of known keys agree on this class.
 */
package com.dorlezo.autofill.actionssources.view;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ActionsSourcesViewModel.class)
public final class ActionsSourcesViewModel_HiltModules {

    /**
     * Installed per view model component; binds the concrete view model into the ViewModel
     * multibinding map under its class key.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ActionsSourcesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ActionsSourcesViewModel vm);
    }

    /**
     * Installed in the activity-retained component; contributes this class's key to the key set
     * that marks which view models Hilt provides.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ActionsSourcesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map value is a fixed true; only the key's presence matters.
            return true;
        }
    }
}
