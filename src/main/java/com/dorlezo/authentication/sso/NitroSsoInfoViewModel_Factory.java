/*
 * Dagger factory for NitroSsoInfoViewModel; its get() executes throw null, so each call throws a
 * NullPointerException and returns nothing.
 */
package com.dorlezo.authentication.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NitroSsoInfoViewModel_Factory implements Factory<NitroSsoInfoViewModel> {
  @Override
  public final NitroSsoInfoViewModel get() {
    throw null;
  }
}
