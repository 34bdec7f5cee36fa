/*
 * Registers BackupViewModel with Hilt's view model support, using two map entries that are both
 * keyed lazily by the BackupViewModel class.
 */
package com.dorlezo.securearchive;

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
 * Groups the Dagger modules BindsModule and KeyModule for BackupViewModel: its binding and its key.
 */
@OriginatingElement(topLevelClass = BackupViewModel.class)
public final class BackupViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected BackupViewModel into the HiltViewModelMap in ViewModelComponent, where a
     * factory can find it by class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BackupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackupViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    /**
     * Adds true under the same class key to the key set at ActivityRetainedComponent scope, which
     * marks BackupViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BackupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
