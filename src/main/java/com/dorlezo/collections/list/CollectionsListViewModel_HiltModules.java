package com.dorlezo.collections.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CollectionsListViewModel.class)
public final class CollectionsListViewModel_HiltModules {

    /**
     * Installed in ActivityRetainedComponent, so its bindings outlive configuration changes of one
     * activity.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }

    /**
     * Installed in ViewModelComponent, the component in which the view model is bound.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
