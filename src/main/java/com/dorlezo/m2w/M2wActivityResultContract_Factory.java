/*
 * Dagger Factory type for M2wActivityResultContract, with scope and qualifier metadata annotations
 * that have no arguments.
 */
package com.dorlezo.m2w;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class M2wActivityResultContract_Factory implements Factory<M2wActivityResultContract> {
  @Override
  public final M2wActivityResultContract get() {
    throw null;
  }
}
