/*
 * Registers RemoteLoginSsoViewModel with Hilt through two map contributions, both keyed by its
 * class.
 */
package com.dorlezo.login.sso;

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
 * Holds the Dagger modules for RemoteLoginSsoViewModel: its key in the activity-retained
 * component, its binding in the view model component.
 */
@OriginatingElement(topLevelClass = RemoteLoginSsoViewModel.class)
public final class RemoteLoginSsoViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Puts true into the HiltViewModelMap key set under the view model's class, which marks
         * that class as one Hilt can build.
         */
        @Provides
        @IntoMap
        @LazyClassKey(RemoteLoginSsoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        /**
         * Binds the injected RemoteLoginSsoViewModel as a ViewModel in the HiltViewModelMap under
         * the same class key, so a lookup by that class yields this instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(RemoteLoginSsoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RemoteLoginSsoViewModel vm);
    }
}
