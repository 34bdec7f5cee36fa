/*
 * Builds DorlezoApi.Endpoints.Invitation from a DorlezoApi.Endpoints value. get() asks the
 * provider for the endpoints each time and forwards them, with the stored module, to
 * getInvitation, which refuses a null result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetInvitationFactory implements Factory<DorlezoApi.Endpoints.Invitation> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints> endpointsProvider;

  public DorlezoApiEndpointsModule_GetInvitationFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DorlezoApi.Endpoints.Invitation get() {
    // The provider is queried on each call, so if it hands out a different Endpoints value, the
    // Invitation is built from that new value.
    return getInvitation(module, endpointsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetInvitationFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints> endpointsProvider) {
    return new DorlezoApiEndpointsModule_GetInvitationFactory(module, endpointsProvider);
  }

  public static DorlezoApi.Endpoints.Invitation getInvitation(DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints endpoints) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.getInvitation(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
