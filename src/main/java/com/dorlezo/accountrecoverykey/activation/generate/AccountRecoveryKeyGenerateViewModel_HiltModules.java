/*
 * Registers AccountRecoveryKeyGenerateViewModel with Hilt's view model lookup in two halves.
 * BindsModule maps the class to the instance inside the ViewModel component. KeyModule marks the
 * class in the activity-retained key set.
 */
package com.dorlezo.accountrecoverykey.activation.generate;

import androidx.lifecycle.ViewModel;
import dagger.Module;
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
    topLevelClass = AccountRecoveryKeyGenerateViewModel.class
)
public final class AccountRecoveryKeyGenerateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountRecoveryKeyGenerateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountRecoveryKeyGenerateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks the class; the presence of its key in the key set is what the
     * lookup checks.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountRecoveryKeyGenerateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
