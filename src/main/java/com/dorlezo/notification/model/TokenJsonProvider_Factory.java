/*
 * Dagger Factory that builds TokenJsonProvider through its no-argument constructor; the nested
 * InstanceHolder declares no members.
 */
package com.dorlezo.notification.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenJsonProvider_Factory implements Factory<TokenJsonProvider> {
  @Override
  public final TokenJsonProvider get() {
    // Nothing is cached, so each get() call returns a distinct provider.
    return new TokenJsonProvider();
  }

  public static final class InstanceHolder {
  }
}
