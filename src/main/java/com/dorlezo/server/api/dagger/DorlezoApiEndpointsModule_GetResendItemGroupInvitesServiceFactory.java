/*
 * Supplies a ResendItemGroupInvitesService for injection, made by the module from the
 * Sharinguserdevice endpoint group. Each get() asks the provider for that group. The static helper
 * then calls the module's getResendItemGroupInvitesService with it and checks that the result is
 * not null before returning it.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.ResendItemGroupInvitesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetResendItemGroupInvitesServiceFactory implements Factory<ResendItemGroupInvitesService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * The same Sharinguserdevice group type feeds the revoke and sharing-get factories in this
   * package, each through its own provider field.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetResendItemGroupInvitesServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  /**
   * Nothing is remembered between calls, so each invocation reaches the provider and the module
   * again.
   */
  @Override
  public ResendItemGroupInvitesService get() {
    return getResendItemGroupInvitesService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetResendItemGroupInvitesServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetResendItemGroupInvitesServiceFactory(module, sharinguserdeviceProvider);
  }

  public static ResendItemGroupInvitesService getResendItemGroupInvitesService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    ResendItemGroupInvitesService resendItemGroupInvitesService = instance.getResendItemGroupInvitesService(sharinguserdevice);
    // A null from the module ends here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(resendItemGroupInvitesService);
    return resendItemGroupInvitesService;
  }
}
