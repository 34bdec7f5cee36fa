/*
 * Supplies a RegisterChangeAttemptService through Dagger from a Passwordchanger, the same type
 * that DorlezoApiEndpointsModule_GetPasswordchangerFactory produces. get() resolves
 * Passwordchanger through its provider, then the static method passes it to the module and checks
 * that the result is not null. No result is cached, so every get() asks the provider and the
 * module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.passwordchanger.RegisterChangeAttemptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetRegisterChangeAttemptServiceFactory implements Factory<RegisterChangeAttemptService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Stored as a provider so that Passwordchanger is resolved only when get() runs, not at
   * construction.
   */
  private final Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider;

  public DorlezoApiEndpointsModule_GetRegisterChangeAttemptServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    this.module = module;
    this.passwordchangerProvider = passwordchangerProvider;
  }

  @Override
  public RegisterChangeAttemptService get() {
    // The two steps are ordered: Passwordchanger is resolved first, because the module method
    // takes it as input.
    return getRegisterChangeAttemptService(module, passwordchangerProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetRegisterChangeAttemptServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Passwordchanger> passwordchangerProvider) {
    // Static form of the constructor; it passes both arguments through unchanged.
    return new DorlezoApiEndpointsModule_GetRegisterChangeAttemptServiceFactory(module, passwordchangerProvider);
  }

  public static RegisterChangeAttemptService getRegisterChangeAttemptService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Passwordchanger passwordchanger) {
    RegisterChangeAttemptService registerChangeAttemptService = module.getRegisterChangeAttemptService(passwordchanger);
    // Throws NullPointerException when the module returns null, because this binding is not
    // nullable.
    Preconditions.checkNotNullFromProvides(registerChangeAttemptService);
    return registerChangeAttemptService;
  }
}
