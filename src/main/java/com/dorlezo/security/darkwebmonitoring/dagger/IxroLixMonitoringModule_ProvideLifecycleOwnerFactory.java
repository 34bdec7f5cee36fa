/*
 * Dagger Factory typed to LifecycleOwner with generated metadata annotations; get() raises a
 * NullPointerException on each call, so no LifecycleOwner is returned.
 */
package com.dorlezo.security.darkwebmonitoring.dagger;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IxroLixMonitoringModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  @Override
  public final LifecycleOwner get() {
    throw null;
  }
}
