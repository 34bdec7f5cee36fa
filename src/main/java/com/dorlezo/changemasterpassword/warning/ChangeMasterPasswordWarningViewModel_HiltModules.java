/*
 * Registers ChangeMasterPasswordWarningViewModel with Hilt's ViewModel support through two Dagger
 * modules. KeyModule, installed in the activity-retained component, contributes true to the Hilt
 * ViewModel key set under the class's lazy key. BindsModule, installed in the ViewModel component,
 * binds the ViewModel into the Hilt ViewModel map under that same class key, so both entries refer
 * to one class.
 */
package com.dorlezo.changemasterpassword.warning;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChangeMasterPasswordWarningViewModel.class
)
public final class ChangeMasterPasswordWarningViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChangeMasterPasswordWarningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChangeMasterPasswordWarningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeMasterPasswordWarningViewModel vm);
  }
}
