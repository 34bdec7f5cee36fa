/*
 * Ties CollectionDetailsViewModel into Hilt's ViewModel maps under one lazy class key: the key set
 * entry lives in the activity-retained component and the instance binding in the ViewModel
 * component.
 */
package com.dorlezo.collections.details;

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
 * Holds the Hilt modules for CollectionDetailsViewModel: its key and its binding.
 */
@OriginatingElement(topLevelClass = CollectionDetailsViewModel.class)
public final class CollectionDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(CollectionDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CollectionDetailsViewModel vm);
    }

    /**
     * Contributes an entry under the same class key to the Hilt ViewModel key set; the entry's
     * value is always true.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(CollectionDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
