/*
 * Dagger Factory for GetTokenService with the generated metadata annotations; its only method,
 * get(), throws a NullPointerException on each call, so it never returns an instance.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.authentication.GetTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoServicesModule_GetGetTokenServiceFactory implements Factory<GetTokenService> {
  @Override
  public final GetTokenService get() {
    throw null;
  }
}
