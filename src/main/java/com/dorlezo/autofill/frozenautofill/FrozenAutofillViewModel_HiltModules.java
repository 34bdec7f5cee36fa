/*
 * Groups two empty Hilt modules for FrozenAutofillViewModel. BindsModule is installed in the
 * ViewModel component and KeyModule in the singleton component. Neither declares any bindings in
 * its body.
 */
package com.dorlezo.autofill.frozenautofill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FrozenAutofillViewModel.class
)
public final class FrozenAutofillViewModel_HiltModules  {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
