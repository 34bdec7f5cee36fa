/*
 * Boolean factory tied to LinkedAppsViewModel's key module; get always returns Boolean.TRUE, and
 * the nested InstanceHolder class declares no members.
 */
package com.dorlezo.item.linkedwebsites.old.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedAppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
