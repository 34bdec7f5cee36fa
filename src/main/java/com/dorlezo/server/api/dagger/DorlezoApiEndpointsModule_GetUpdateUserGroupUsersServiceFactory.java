/*
 * Hands out UpdateUserGroupUsersService objects by invoking the module's
 * getUpdateUserGroupUsersService with the Sharinguserdevice endpoints group. Creating the factory
 * through create() or the constructor only records the module and the provider, and nothing is
 * resolved until get() runs. Then the provider yields the endpoints group and the static helper
 * calls the module. A null result is turned into a NullPointerException.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateUserGroupUsersService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DorlezoApiEndpointsModule_GetUpdateUserGroupUsersServiceFactory implements Factory<UpdateUserGroupUsersService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetUpdateUserGroupUsersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  // The provider is consulted before the module. A failure while building the endpoints group
  // therefore surfaces here, before getUpdateUserGroupUsersService is reached.
  @Override
  public UpdateUserGroupUsersService get() {
    return getUpdateUserGroupUsersService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUpdateUserGroupUsersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetUpdateUserGroupUsersServiceFactory(module, sharinguserdeviceProvider);
  }

  // This is public and static so that callers already holding both arguments can bypass the
  // provider.
  public static UpdateUserGroupUsersService getUpdateUserGroupUsersService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    return Preconditions.checkNotNullFromProvides(instance.getUpdateUserGroupUsersService(sharinguserdevice));
  }
}
