package com.dorlezo.login.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the KeyModule entry of LocalLoginViewModel; yields a constant flag.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always Boolean.TRUE; only the binding's presence matters.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
