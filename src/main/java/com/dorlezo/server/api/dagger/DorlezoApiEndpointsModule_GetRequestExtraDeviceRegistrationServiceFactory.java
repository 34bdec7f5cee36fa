/*
 * Feeds RequestExtraDeviceRegistrationService into a Dagger graph. It pairs the module with a
 * provider of the Authentication endpoint group. get() resolves the provider and passes the group
 * to the static method, which asks the module for the service and checks it is non-null. No state
 * besides the two constructor arguments is kept, so every get() repeats the whole path.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authentication.RequestExtraDeviceRegistrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getRequestExtraDeviceRegistrationService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetRequestExtraDeviceRegistrationServiceFactory implements Factory<RequestExtraDeviceRegistrationService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * This is the same kind of Authentication provider as the email-token factory uses. It is
   * resolved afresh per get() call.
   */
  private final Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider;

  public DorlezoApiEndpointsModule_GetRequestExtraDeviceRegistrationServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public RequestExtraDeviceRegistrationService get() {
    return getRequestExtraDeviceRegistrationService(module, authenticationProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRequestExtraDeviceRegistrationServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authentication> authenticationProvider) {
    return new DorlezoApiEndpointsModule_GetRequestExtraDeviceRegistrationServiceFactory(module, authenticationProvider);
  }

  /**
   * A module method that returns null makes this throw NullPointerException rather than hand a
   * null service to the graph.
   */
  public static RequestExtraDeviceRegistrationService getRequestExtraDeviceRegistrationService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authentication authentication) {
    return Preconditions.checkNotNullFromProvides(instance.getRequestExtraDeviceRegistrationService(authentication));
  }
}
