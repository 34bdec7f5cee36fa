package com.dorlezo.item.collection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for the view model: a key module and a binds module.
 */
@OriginatingElement(topLevelClass = CollectionSelectorViewModel.class)
public final class CollectionSelectorViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
