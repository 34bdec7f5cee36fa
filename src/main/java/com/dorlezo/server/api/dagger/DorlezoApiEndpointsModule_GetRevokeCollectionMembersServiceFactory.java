/*
 * Produces a RevokeCollectionMembersService from the Sharinguserdevice endpoint group via the
 * module's getRevokeCollectionMembersService. Control runs from get() to the provider, then to the
 * static helper, then to the module. A null check happens before the service is returned.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.RevokeCollectionMembersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRevokeCollectionMembersServiceFactory implements Factory<RevokeCollectionMembersService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  /**
   * Keeps the module and the provider as given; the provider is not called here, only in get().
   */
  public DorlezoApiEndpointsModule_GetRevokeCollectionMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public RevokeCollectionMembersService get() {
    return getRevokeCollectionMembersService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRevokeCollectionMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetRevokeCollectionMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  /**
   * Takes an already resolved group, so it can be called directly without any Provider or factory
   * instance.
   */
  public static RevokeCollectionMembersService getRevokeCollectionMembersService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    RevokeCollectionMembersService revokeCollectionMembersService = instance.getRevokeCollectionMembersService(sharinguserdevice);
    // Throws NullPointerException if the module returned null, rather than passing null on.
    Preconditions.checkNotNullFromProvides(revokeCollectionMembersService);
    return revokeCollectionMembersService;
  }
}
