/*
 * Supplies InviteItemGroupMembersService objects. get() fetches a
 * DorlezoApi.Endpoints.Sharinguserdevice from the provider and calls
 * getInviteItemGroupMembersService with it and the stored module. That method returns the module's
 * service or throws if it is null. Each get() repeats the whole path, because this class stores no
 * result.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteItemGroupMembersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetInviteItemGroupMembersServiceFactory implements Factory<InviteItemGroupMembersService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetInviteItemGroupMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public InviteItemGroupMembersService get() {
    return getInviteItemGroupMembersService(module, sharinguserdeviceProvider.get());
  }

  /**
   * create(m, p) and new ...(m, p) produce equivalent factories, and neither one resolves the
   * provider.
   */
  public static DorlezoApiEndpointsModule_GetInviteItemGroupMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetInviteItemGroupMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  public static InviteItemGroupMembersService getInviteItemGroupMembersService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // Usable without a factory instance when the Sharinguserdevice value is already at hand. A
    // null service from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.getInviteItemGroupMembersService(sharinguserdevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
