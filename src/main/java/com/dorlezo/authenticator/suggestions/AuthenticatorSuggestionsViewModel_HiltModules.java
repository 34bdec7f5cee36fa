/*
 * Groups two Hilt modules tied to AuthenticatorSuggestionsViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, and neither declares any binding in the
 * code here.
 */
package com.dorlezo.authenticator.suggestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AuthenticatorSuggestionsViewModel.class
)
public final class AuthenticatorSuggestionsViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
