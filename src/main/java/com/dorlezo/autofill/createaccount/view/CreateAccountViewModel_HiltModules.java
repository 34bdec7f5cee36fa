/*
 * Groups the Hilt modules for CreateAccountViewModel: two nested Dagger modules, each installed in
 * both the activity-retained and view-model components and linked back to CreateAccountViewModel
 * through OriginatingElement.
 */
package com.dorlezo.autofill.createaccount.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateAccountViewModel.class
)
public final class CreateAccountViewModel_HiltModules {
  /**
   * Declares no bindings in its body; its Boolean value is supplied by the separate KeyModule
   * ProvideFactory.
   */
  @InstallIn({
      ActivityRetainedComponent.class,
      ViewModelComponent.class
  })
  @dagger.Module
  public static final class KeyModule {
  }

  @InstallIn({
      ActivityRetainedComponent.class,
      ViewModelComponent.class
  })
  @dagger.Module
  public abstract static class BindsModule {
  }
}
