/*
 * Dagger factory for VaultItemContentServiceImpl, implementing Factory so a component calls get()
 * when that type is requested, with no recorded scope.
 */
package com.dorlezo.followupnotification.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultItemContentServiceImpl_Factory implements Factory<VaultItemContentServiceImpl> {
  @Override
  public final VaultItemContentServiceImpl get() {
    throw null;
  }
}
