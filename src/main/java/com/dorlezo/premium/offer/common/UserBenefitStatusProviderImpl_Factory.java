/*
 * Dagger factory for UserBenefitStatusProviderImpl that builds a fresh instance on each request.
 */
package com.dorlezo.premium.offer.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserBenefitStatusProviderImpl_Factory implements Factory<UserBenefitStatusProviderImpl> {
  @Override
  public final UserBenefitStatusProviderImpl get() {
    // Nothing is cached: each get() call constructs a new object and passes the constant 0.
    return new UserBenefitStatusProviderImpl(0);
  }

  public static final class InstanceHolder {
  }
}
