/*
 * Registers CollectionsEditViewModel with Hilt's view model factory in two parts. KeyModule adds
 * the class to the set of known view model keys, and BindsModule maps the same class key to the
 * injected instance as a ViewModel. Both must use the same class key, or the factory would list
 * the class without being able to build it.
 */
package com.dorlezo.collections.edit;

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

@OriginatingElement(topLevelClass = CollectionsEditViewModel.class)
public final class CollectionsEditViewModel_HiltModules {

    /**
     * Installed in ActivityRetainedComponent, so its bindings outlive configuration changes of one
     * activity.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The value true carries no meaning; only the key's presence in the set matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(CollectionsEditViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Installed in ViewModelComponent, the component in which the view model is bound.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(CollectionsEditViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CollectionsEditViewModel vm);
    }
}
