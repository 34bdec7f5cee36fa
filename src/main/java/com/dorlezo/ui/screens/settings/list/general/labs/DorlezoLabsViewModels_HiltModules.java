package com.dorlezo.ui.screens.settings.list.general.labs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for DorlezoLabsViewModels: bindings in the view model component and its key in the
 * activity retained component.
 */
@OriginatingElement(topLevelClass=DorlezoLabsViewModels.class)
public final class DorlezoLabsViewModels_HiltModules
{
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  @dagger.Module
  public abstract static class BindsModule
  {
    public BindsModule() {}
  }
  
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  @dagger.Module
  public static final class KeyModule
  {
    public KeyModule() {}
  }
}
