/*
 * Supplies a constant Boolean binding: get() reads no state and returns Boolean.TRUE on every
 * call, so no dependencies or call order matter.
 */
package com.dorlezo.accountrecoverykey.activation.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountRecoveryKeyActivationIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the shared Boolean.TRUE instance, so every caller receives the same object.
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  // This nested holder has no members, and get() does not use it.
  public static final class InstanceHolder {
  }
}
