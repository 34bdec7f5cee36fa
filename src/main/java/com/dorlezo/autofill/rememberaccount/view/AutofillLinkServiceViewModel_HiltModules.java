package com.dorlezo.autofill.rememberaccount.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the Hilt modules tied to AutofillLinkServiceViewModel.
 */
@OriginatingElement(
    topLevelClass = AutofillLinkServiceViewModel.class
)
public final class AutofillLinkServiceViewModel_HiltModules {
  /**
   * Installed in the view model component, where Hilt's view model factory looks up the binding.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component, so it applies app-wide.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
