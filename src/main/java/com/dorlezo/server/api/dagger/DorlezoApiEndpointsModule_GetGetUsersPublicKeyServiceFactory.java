/*
 * Supplies GetUsersPublicKeyService objects on request. get() first resolves a
 * DorlezoApi.Endpoints.Sharinguserdevice from its provider, then passes that value and the stored
 * module to the static getGetUsersPublicKeyService, which calls the module's method and rejects a
 * null result. Nothing is cached here, so each get() calls the module method again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.GetUsersPublicKeyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetGetUsersPublicKeyServiceFactory implements Factory<GetUsersPublicKeyService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved inside get(), not in the constructor, so no Sharinguserdevice value is needed until a
   * service is first requested.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetGetUsersPublicKeyServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public GetUsersPublicKeyService get() {
    return getGetUsersPublicKeyService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetGetUsersPublicKeyServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetGetUsersPublicKeyServiceFactory(module, sharinguserdeviceProvider);
  }

  public static GetUsersPublicKeyService getGetUsersPublicKeyService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of passing null to the caller.
    return Preconditions.checkNotNull(instance.getGetUsersPublicKeyService(sharinguserdevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
