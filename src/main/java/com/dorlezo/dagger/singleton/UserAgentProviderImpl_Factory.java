/*
 * Declares a Dagger Factory for UserAgentProviderImpl, a class in this same package and hence used
 * without an import, with empty metadata annotations.
 */
package com.dorlezo.dagger.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserAgentProviderImpl_Factory implements Factory<UserAgentProviderImpl> {
  @Override
  public UserAgentProviderImpl get() {
    throw null;
  }
}
