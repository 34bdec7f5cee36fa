/*
 * Makes a RevokeItemGroupMembersService available to injection by calling the module's
 * getRevokeItemGroupMembersService with the Sharinguserdevice endpoint group. On every call, get()
 * obtains that group fresh from its provider. The static helper guards against a null result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.RevokeItemGroupMembersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRevokeItemGroupMembersServiceFactory implements Factory<RevokeItemGroupMembersService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Supplies the Sharinguserdevice group; get() calls it every time, so the module sees the group
   * with whatever lifetime that provider gives it.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetRevokeItemGroupMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public RevokeItemGroupMembersService get() {
    return getRevokeItemGroupMembersService(module, sharinguserdeviceProvider.get());
  }

  /**
   * Gives the same factory the constructor would, holding both arguments unchanged.
   */
  public static DorlezoApiEndpointsModule_GetRevokeItemGroupMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetRevokeItemGroupMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  public static RevokeItemGroupMembersService getRevokeItemGroupMembersService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    RevokeItemGroupMembersService revokeItemGroupMembersService = instance.getRevokeItemGroupMembersService(sharinguserdevice);
    // Rejects a null service from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(revokeItemGroupMembersService);
    return revokeItemGroupMembersService;
  }
}
