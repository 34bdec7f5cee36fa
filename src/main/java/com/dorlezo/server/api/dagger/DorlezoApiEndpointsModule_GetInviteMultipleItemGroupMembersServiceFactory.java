/*
 * Supplies InviteMultipleItemGroupMembersService objects. get() first takes a
 * DorlezoApi.Endpoints.Sharinguserdevice from its provider, then hands it and the stored module to
 * getInviteMultipleItemGroupMembersService. That method calls the module and throws if the module
 * returns null. Because no instance is cached, two get() calls make two module calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.InviteMultipleItemGroupMembersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetInviteMultipleItemGroupMembersServiceFactory implements Factory<InviteMultipleItemGroupMembersService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved each time get() runs, so whatever the provider returns at that moment is what the
   * service is built from.
   */
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetInviteMultipleItemGroupMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public InviteMultipleItemGroupMembersService get() {
    return getInviteMultipleItemGroupMembersService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetInviteMultipleItemGroupMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetInviteMultipleItemGroupMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  public static InviteMultipleItemGroupMembersService getInviteMultipleItemGroupMembersService(
      DorlezoApiEndpointsModule instance,
      DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // A null from the module throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.getInviteMultipleItemGroupMembersService(sharinguserdevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
