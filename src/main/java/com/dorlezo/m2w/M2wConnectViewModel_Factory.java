/*
 * Dagger Factory type for M2wConnectViewModel, with scope and qualifier metadata annotations that
 * carry no arguments.
 */
package com.dorlezo.m2w;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class M2wConnectViewModel_Factory implements Factory<M2wConnectViewModel> {
  @Override
  public final M2wConnectViewModel get() {
    throw null;
  }
}
