/*
 * Registers the recovery code dialog ViewModel with Hilt in two parts. One module binds the
 * instance into the ViewModel map in the ViewModel component, and the other adds its class key to
 * the key set in the activity-retained component.
 */
package com.dorlezo.disabletotp.token;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TotpRecoveryCodeDialogViewModel.class
)
public final class TotpRecoveryCodeDialogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A lazy class key avoids loading the ViewModel class just to build the map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TotpRecoveryCodeDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TotpRecoveryCodeDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true only marks that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TotpRecoveryCodeDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
