/*
 * Two Dagger modules register UserGroupItemsViewModel with Hilt's view model lookup under one lazy
 * class key. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in ViewModelComponent, maps the same key to the injected instance, typed as
 * ViewModel.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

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
 * The view model's key, in the retained component, and its binding in ViewModelComponent.
 */
@OriginatingElement(
    topLevelClass = UserGroupItemsViewModel.class
)
public final class UserGroupItemsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks presence; the lazy class key names the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserGroupItemsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding, so Dagger hands back the injected UserGroupItemsViewModel itself, upcast,
     * with no extra provider code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserGroupItemsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserGroupItemsViewModel vm);
  }
}
