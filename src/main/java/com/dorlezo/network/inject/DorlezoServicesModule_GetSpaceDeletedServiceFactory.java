/*
 * Dagger Factory for SpaceDeletedService with the generated metadata annotations; get() always
 * ends in a NullPointerException from throw null, so it never returns a service.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.SpaceDeletedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoServicesModule_GetSpaceDeletedServiceFactory implements Factory<SpaceDeletedService> {
  @Override
  public final SpaceDeletedService get() {
    throw null;
  }
}
