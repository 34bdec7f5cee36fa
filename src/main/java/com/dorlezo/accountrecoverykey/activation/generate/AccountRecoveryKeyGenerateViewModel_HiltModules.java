package com.dorlezo.accountrecoverykey.activation.generate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountRecoveryKeyGenerateViewModel.class
)
public final class AccountRecoveryKeyGenerateViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so anything declared here is scoped to a single view model
   * instance.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, which outlives configuration changes of the hosting
   * activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
