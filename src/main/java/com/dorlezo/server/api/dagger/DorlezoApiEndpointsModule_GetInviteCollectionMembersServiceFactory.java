/*
 * Supplies InviteCollectionMembersService objects. get() resolves a
 * DorlezoApi.Endpoints.Sharinguserdevice from its provider and passes it, with the stored module,
 * to the static getInviteCollectionMembersService. That method calls the module and rejects null.
 * No instance is kept between calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteCollectionMembersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetInviteCollectionMembersServiceFactory implements Factory<InviteCollectionMembersService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  /**
   * Both arguments are stored as given and are not checked here. A null module or provider fails
   * only later, with a NullPointerException when get() uses it.
   */
  public DorlezoApiEndpointsModule_GetInviteCollectionMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public InviteCollectionMembersService get() {
    return getInviteCollectionMembersService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetInviteCollectionMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetInviteCollectionMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  public static InviteCollectionMembersService getInviteCollectionMembersService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // checkNotNull turns a null service into a NullPointerException at this point, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.getInviteCollectionMembersService(sharinguserdevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
