/*
 * Provides a ConfirmMasterPasswordChangeDoneService by asking DorlezoApiEndpointsModule for it
 * with the DorlezoApi.Endpoints.Sync group. On get(), the sync group is resolved through
 * syncProvider, and the static helper performs the module call and a null check. Both fields are
 * final and assigned once, so a factory always uses the module it was built with.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.sync.ConfirmMasterPasswordChangeDoneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetConfirmMasterPasswordChangeDoneServiceFactory implements Factory<ConfirmMasterPasswordChangeDoneService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Sync> syncProvider;

  public DorlezoApiEndpointsModule_GetConfirmMasterPasswordChangeDoneServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  @Override
  public ConfirmMasterPasswordChangeDoneService get() {
    // No result is cached, so each call goes through the provider and the module again.
    return getConfirmMasterPasswordChangeDoneService(module, syncProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetConfirmMasterPasswordChangeDoneServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Sync> syncProvider) {
    return new DorlezoApiEndpointsModule_GetConfirmMasterPasswordChangeDoneServiceFactory(module, syncProvider);
  }

  public static ConfirmMasterPasswordChangeDoneService getConfirmMasterPasswordChangeDoneService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Sync sync) {
    // The sync group is passed to the module unchanged; what the service does with it is decided
    // in the module.
    ConfirmMasterPasswordChangeDoneService confirmMasterPasswordChangeDoneService = instance.getConfirmMasterPasswordChangeDoneService(sync);
    // A null return raises NullPointerException.
    Preconditions.checkNotNullFromProvides(confirmMasterPasswordChangeDoneService);
    return confirmMasterPasswordChangeDoneService;
  }
}
