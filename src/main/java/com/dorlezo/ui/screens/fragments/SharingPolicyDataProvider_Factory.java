/*
 * Dagger factory declared for SharingPolicyDataProvider with empty scope and qualifier metadata;
 * its get method throws rather than returning an instance.
 */
package com.dorlezo.ui.screens.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingPolicyDataProvider_Factory implements Factory<SharingPolicyDataProvider> {
  @Override
  public final SharingPolicyDataProvider get() {
    throw null;
  }
}
