/*
 * Declares Dagger's Factory for M2xIntentFactoryImpl; the empty qualifier and scope metadata mark
 * that binding as unqualified and unscoped.
 */
package com.dorlezo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class M2xIntentFactoryImpl_Factory implements Factory<M2xIntentFactoryImpl> {
  @Override
  public M2xIntentFactoryImpl get() {
    throw null;
  }
}
