/*
 * Dagger factory for IsSettingUp2faChecker. get calls the no-argument constructor, so each call
 * returns a new, separate instance, and the factory keeps no state.
 */
package com.dorlezo.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class IsSettingUp2faChecker_Factory implements Factory<IsSettingUp2faChecker> {
  @Override
  public IsSettingUp2faChecker get() {
    return new IsSettingUp2faChecker();
  }

  public static final class InstanceHolder {
  }
}
