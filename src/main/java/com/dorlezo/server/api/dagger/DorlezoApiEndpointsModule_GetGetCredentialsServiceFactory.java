/*
 * Builds a GetCredentialsService from the Vpn endpoint group: get() resolves a Vpn object via
 * vpnProvider, then the static getGetCredentialsService hands it to the module and checks that the
 * result is non-null. The factory stores only the module and the provider.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.vpn.GetCredentialsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetGetCredentialsServiceFactory implements Factory<GetCredentialsService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Vpn> vpnProvider;

  public DorlezoApiEndpointsModule_GetGetCredentialsServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Vpn> vpnProvider) {
    this.module = module;
    this.vpnProvider = vpnProvider;
  }

  @Override
  public GetCredentialsService get() {
    return getGetCredentialsService(module, vpnProvider.get());
  }

  // Same as calling the constructor; neither path validates the module or vpnProvider.
  public static DorlezoApiEndpointsModule_GetGetCredentialsServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Vpn> vpnProvider) {
    return new DorlezoApiEndpointsModule_GetGetCredentialsServiceFactory(module, vpnProvider);
  }

  public static GetCredentialsService getGetCredentialsService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Vpn vpn) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(module.getGetCredentialsService(vpn), "Cannot return null from a non-@Nullable @Provides method");
  }
}
