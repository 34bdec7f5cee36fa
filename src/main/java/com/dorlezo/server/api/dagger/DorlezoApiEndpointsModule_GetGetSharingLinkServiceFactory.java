/*
 * Builds a GetSharingLinkService from the Invitation endpoints group via the module's
 * getGetSharingLinkService. get pulls the group from its provider at call time and forwards it
 * with the held module to the static method. No result is stored, so each get runs the lookup and
 * the module call again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.invitation.GetSharingLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getGetSharingLinkService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetGetSharingLinkServiceFactory implements Factory<GetSharingLinkService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Left unresolved until get, so creating the factory does not touch the Invitation group.
   */
  private final Provider<DorlezoApi.Endpoints.Invitation> invitationProvider;

  public DorlezoApiEndpointsModule_GetGetSharingLinkServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Invitation> invitationProvider) {
    this.module = module;
    this.invitationProvider = invitationProvider;
  }

  @Override
  public GetSharingLinkService get() {
    return getGetSharingLinkService(module, invitationProvider.get());
  }

  /**
   * Only wraps the module and provider, exactly like the constructor.
   */
  public static DorlezoApiEndpointsModule_GetGetSharingLinkServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Invitation> invitationProvider) {
    return new DorlezoApiEndpointsModule_GetGetSharingLinkServiceFactory(module, invitationProvider);
  }

  public static GetSharingLinkService getGetSharingLinkService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Invitation invitation) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getGetSharingLinkService(invitation));
  }
}
