/*
 * Supplies a QaGetDeviceRegistrationTokenForTestLoginService through Dagger by handing an
 * Authenticationqa object to the module. get() resolves Authenticationqa from its provider on
 * every call, then delegates to the static method, which calls the module and stops on a null
 * result. The factory stores only the module and the provider and caches no service, so repeated
 * get() calls return whatever the module method returns each time.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetDeviceRegistrationTokenForTestLoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetQaGetDeviceRegistrationTokenForTestLoginServiceFactory implements Factory<QaGetDeviceRegistrationTokenForTestLoginService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Kept as a provider and not as a value, so Authenticationqa is looked up only when get() runs.
   */
  private final Provider<DorlezoApi.Endpoints.Authenticationqa> authenticationqaProvider;

  public DorlezoApiEndpointsModule_GetQaGetDeviceRegistrationTokenForTestLoginServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authenticationqa> authenticationqaProvider) {
    this.module = module;
    this.authenticationqaProvider = authenticationqaProvider;
  }

  @Override
  public QaGetDeviceRegistrationTokenForTestLoginService get() {
    // The provider must be asked first, because the module method needs the Authenticationqa
    // object as its argument.
    return getQaGetDeviceRegistrationTokenForTestLoginService(module, authenticationqaProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetQaGetDeviceRegistrationTokenForTestLoginServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authenticationqa> authenticationqaProvider) {
    // Static counterpart of the constructor; it forwards both arguments unchanged.
    return new DorlezoApiEndpointsModule_GetQaGetDeviceRegistrationTokenForTestLoginServiceFactory(module, authenticationqaProvider);
  }

  /**
   * Static, so code that already holds an Authenticationqa can build the service without creating
   * a factory.
   */
  public static QaGetDeviceRegistrationTokenForTestLoginService getQaGetDeviceRegistrationTokenForTestLoginService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Authenticationqa authenticationqa) {
    QaGetDeviceRegistrationTokenForTestLoginService qaGetDeviceRegistrationTokenForTestLoginService = module.getQaGetDeviceRegistrationTokenForTestLoginService(authenticationqa);
    // Fails with NullPointerException if the module returned null, instead of passing null on to
    // the caller.
    Preconditions.checkNotNullFromProvides(qaGetDeviceRegistrationTokenForTestLoginService);
    return qaGetDeviceRegistrationTokenForTestLoginService;
  }
}
