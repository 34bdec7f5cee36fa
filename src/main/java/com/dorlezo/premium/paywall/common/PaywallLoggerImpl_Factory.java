/*
 * Declares the Dagger Factory type for PaywallLoggerImpl, marked as generated and carrying scope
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
public final class PaywallLoggerImpl_Factory implements Factory<PaywallLoggerImpl> {
  @Override
  public final PaywallLoggerImpl get() {
    throw null;
  }
}
