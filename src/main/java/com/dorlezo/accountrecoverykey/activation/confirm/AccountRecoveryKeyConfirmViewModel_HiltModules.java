/*
 * Registers AccountRecoveryKeyConfirmViewModel with Hilt's view model lookup through two modules
 * that must use the same class key. KeyModule, installed in the activity-retained component, adds
 * the class to the key set. BindsModule, installed in the view model component, binds the injected
 * instance into the ViewModel map under that key.
 */
package com.dorlezo.accountrecoverykey.activation.confirm;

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
    topLevelClass = AccountRecoveryKeyConfirmViewModel.class
)
public final class AccountRecoveryKeyConfirmViewModel_HiltModules {
  @InstallIn(
      ActivityRetainedComponent.class
  )
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountRecoveryKeyConfirmViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the map key is what records the class.
      return true;
    }
  }

  @InstallIn(
      ViewModelComponent.class
  )
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountRecoveryKeyConfirmViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountRecoveryKeyConfirmViewModel vm);
  }
}
