/*
 * Declares the Dagger Factory type for PaywallViewModel, annotated as generated and carrying scope
 * and qualifier metadata.
 */
package com.dorlezo.premium.paywall.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  @Override
  public final PaywallViewModel get() {
    throw null;
  }
}
