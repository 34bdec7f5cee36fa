/*
 * Registers PasswordHistoryViewModel with Hilt's view model maps in two places. KeyModule puts
 * true under the class key in the activity-retained component's key set, which marks the class as
 * a Hilt view model. BindsModule maps the same class key to the instance in the ViewModel
 * component, so the fragment's default factory can build it.
 */
package com.dorlezo.item.passwordhistory;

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

@OriginatingElement(topLevelClass = PasswordHistoryViewModel.class)
public final class PasswordHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PasswordHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PasswordHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordHistoryViewModel vm);
  }
}
