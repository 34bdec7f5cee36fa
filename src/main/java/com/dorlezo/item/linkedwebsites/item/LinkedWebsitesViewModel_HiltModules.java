/*
 * Places LinkedWebsitesViewModel's binding in ViewModelComponent and its key-set entry in
 * ActivityRetainedComponent, the parent component that outlives each view model's own component.
 */
package com.dorlezo.item.linkedwebsites.item;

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

/**
 * Holds the two Hilt modules for LinkedWebsitesViewModel: BindsModule binds it in ViewModelComponent,
 * and KeyModule names it among the view models that Hilt's factory builds.
 */
@OriginatingElement(
    topLevelClass = LinkedWebsitesViewModel.class
)
public final class LinkedWebsitesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LinkedWebsitesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkedWebsitesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LinkedWebsitesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
