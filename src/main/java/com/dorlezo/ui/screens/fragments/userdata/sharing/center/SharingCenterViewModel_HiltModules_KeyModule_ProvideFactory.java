/*
 * Factory for the KeyModule key-set entry; get() always returns Boolean.TRUE, as KeyModule.provide
 * does. InstanceHolder is an empty nested class.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SharingCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
