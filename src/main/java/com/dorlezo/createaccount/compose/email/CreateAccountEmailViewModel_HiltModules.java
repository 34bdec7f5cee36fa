/*
 * Registers the email view model with Hilt's view-model factory in two parts. BindsModule puts an
 * instance, keyed by its class, into the map of the view-model component. KeyModule adds the same
 * class key to the key set held in the activity-retained component. With the key there, Hilt
 * builds this view model itself and does not hand it to the default factory.
 */
package com.dorlezo.createaccount.compose.email;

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

@OriginatingElement(topLevelClass = CreateAccountEmailViewModel.class)
public final class CreateAccountEmailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountEmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only the map's value. What counts is that the class key is present.
      return true;
    }
  }
}
