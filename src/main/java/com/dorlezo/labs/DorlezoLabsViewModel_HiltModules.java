package com.dorlezo.labs;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for two empty modules. The bindings module is installed per fragment, and the key module
 * per activity-retained component.
 */
@OriginatingElement(
    topLevelClass = DorlezoLabsViewModel.class
)
public final class DorlezoLabsViewModel_HiltModules {
  @Module
  @InstallIn(FragmentComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
