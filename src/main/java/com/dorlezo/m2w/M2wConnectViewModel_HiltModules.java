/*
 * Two Dagger modules, both keyed lazily by the M2wConnectViewModel class, that make this view
 * model available to Hilt's view-model lookup.
 */
package com.dorlezo.m2w;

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

/**
 * Registers M2wConnectViewModel with Hilt: its key in the activity-retained component, its
 * binding in the view model component.
 */
@OriginatingElement(
    topLevelClass = M2wConnectViewModel.class
)
public final class M2wConnectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Puts the concrete view model into the Hilt ViewModel map under its class key, returned as a
     * plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(M2wConnectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(M2wConnectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map value is always true; what the key set records is the presence of the
     * M2wConnectViewModel key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(M2wConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
