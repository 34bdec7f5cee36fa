/*
 * Holder for the two Hilt modules of the phishing warning ViewModel, both installed in
 * ViewModelComponent; neither declares any bindings in its body.
 */
package com.dorlezo.autofill.phishing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PhishingWarningViewModel.class
)
public final class PhishingWarningViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
