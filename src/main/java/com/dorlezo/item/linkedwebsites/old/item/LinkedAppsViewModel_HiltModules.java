/*
 * Holds the two Hilt module classes for LinkedAppsViewModel: KeyModule in the activity-retained
 * component and BindsModule in the ViewModel component. Neither declares a method, so neither adds
 * a binding.
 */
package com.dorlezo.item.linkedwebsites.old.item;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LinkedAppsViewModel.class)
public final class LinkedAppsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
