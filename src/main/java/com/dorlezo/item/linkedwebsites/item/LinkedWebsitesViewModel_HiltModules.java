package com.dorlezo.item.linkedwebsites.item;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules for LinkedWebsitesViewModel. BindsModule goes in ViewModelComponent
 * and KeyModule in SingletonComponent, and both bodies are empty.
 */
@OriginatingElement(
    topLevelClass = LinkedWebsitesViewModel.class
)
public final class LinkedWebsitesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
