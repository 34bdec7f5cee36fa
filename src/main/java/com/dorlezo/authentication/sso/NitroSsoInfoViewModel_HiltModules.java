/*
 * Two empty Dagger modules, BindsModule and KeyModule, both installed in SingletonComponent and
 * tied to NitroSsoInfoViewModel through OriginatingElement; neither declares any binding here.
 */
package com.dorlezo.authentication.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NitroSsoInfoViewModel.class
)
public final class NitroSsoInfoViewModel_HiltModules {
  @InstallIn({SingletonComponent.class})
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn({SingletonComponent.class})
  @dagger.Module
  public static final class KeyModule {
  }
}
