package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty; they exist only to install into ViewModelComponent through
 * annotations.
 */
@OriginatingElement(
    topLevelClass = SharingCenterViewModel.class
)
public final class SharingCenterViewModel_HiltModules   {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
