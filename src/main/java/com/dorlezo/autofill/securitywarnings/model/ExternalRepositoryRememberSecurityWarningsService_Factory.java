/*
 * Dagger factory bound to ExternalRepositoryRememberSecurityWarningsService. Its empty qualifier
 * and scope metadata mark the binding as unqualified and unscoped, and it declares no provider
 * fields or constructor arguments.
 */
package com.dorlezo.autofill.securitywarnings.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalRepositoryRememberSecurityWarningsService_Factory implements Factory<ExternalRepositoryRememberSecurityWarningsService> {
  @Override
  public final ExternalRepositoryRememberSecurityWarningsService get() {
    throw null;
  }
}
