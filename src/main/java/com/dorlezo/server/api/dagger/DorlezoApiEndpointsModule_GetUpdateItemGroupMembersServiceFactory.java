/*
 * Provides UpdateItemGroupMembersService by asking the module's getUpdateItemGroupMembersService
 * for one, given the Sharinguserdevice endpoints group. Control runs from get() to
 * sharinguserdeviceProvider.get(), then to the static helper, then to the module method, and ends
 * at the non-null check. The same Sharinguserdevice provider type also feeds the UpdateItemService
 * and UpdateUserGroupUsersService factories.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sharinguserdevice.UpdateItemGroupMembersService;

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
public final class DorlezoApiEndpointsModule_GetUpdateItemGroupMembersServiceFactory implements Factory<UpdateItemGroupMembersService> {
  private final DorlezoApiEndpointsModule module;

  // This is queried on every get(). Whether it returns a shared or a fresh object depends on that
  // binding's own scope.
  private final Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider;

  public DorlezoApiEndpointsModule_GetUpdateItemGroupMembersServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    this.module = module;
    this.sharinguserdeviceProvider = sharinguserdeviceProvider;
  }

  @Override
  public UpdateItemGroupMembersService get() {
    return getUpdateItemGroupMembersService(module, sharinguserdeviceProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUpdateItemGroupMembersServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Sharinguserdevice> sharinguserdeviceProvider) {
    return new DorlezoApiEndpointsModule_GetUpdateItemGroupMembersServiceFactory(module, sharinguserdeviceProvider);
  }

  public static UpdateItemGroupMembersService getUpdateItemGroupMembersService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sharinguserdevice sharinguserdevice) {
    // A null from the module aborts injection with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUpdateItemGroupMembersService(sharinguserdevice));
  }
}
