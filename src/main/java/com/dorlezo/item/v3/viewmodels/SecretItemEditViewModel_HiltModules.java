/*
 * Two nested modules register SecretItemEditViewModel under one shared LazyClassKey, so the key
 * set entry and the map binding match by class. KeyModule is installed in the activity-retained
 * component, the parent of the view model component that holds BindsModule.
 */
package com.dorlezo.item.v3.viewmodels;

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
 * Hilt module holder for SecretItemEditViewModel: its key in the view model key set and its binding in the view model map.
 */
@OriginatingElement(topLevelClass = SecretItemEditViewModel.class)
public final class SecretItemEditViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SecretItemEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A map multibinding requires a value for every key, so this key set entry is a constant
      // true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SecretItemEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecretItemEditViewModel vm);
  }
}
