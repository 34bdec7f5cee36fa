/*
 * Builds a QaGetAllTokensForTestLoginService from the Authenticationqa endpoints group through the
 * module's getQaGetAllTokensForTestLoginService. get asks the provider for the group, then passes
 * it and the held module to the static method, which makes the call and rejects null. No result is
 * stored, so each get repeats the provider lookup and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getQaGetAllTokensForTestLoginService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetQaGetAllTokensForTestLoginServiceFactory implements Factory<QaGetAllTokensForTestLoginService> {
  /**
   * Owner of the building method, held so get can call it later.
   */
  private final DorlezoApiEndpointsModule module;

  /**
   * Resolved only inside get, never at construction.
   */
  private final Provider<DorlezoApi.Endpoints.Authenticationqa> authenticationqaProvider;

  public DorlezoApiEndpointsModule_GetQaGetAllTokensForTestLoginServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authenticationqa> authenticationqaProvider) {
    this.module = module;
    this.authenticationqaProvider = authenticationqaProvider;
  }

  @Override
  public QaGetAllTokensForTestLoginService get() {
    return getQaGetAllTokensForTestLoginService(module, authenticationqaProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetQaGetAllTokensForTestLoginServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Authenticationqa> authenticationqaProvider) {
    return new DorlezoApiEndpointsModule_GetQaGetAllTokensForTestLoginServiceFactory(module, authenticationqaProvider);
  }

  public static QaGetAllTokensForTestLoginService getQaGetAllTokensForTestLoginService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Authenticationqa authenticationqa) {
    // Throws NullPointerException if the module returns null rather than a service.
    return Preconditions.checkNotNullFromProvides(instance.getQaGetAllTokensForTestLoginService(authenticationqa));
  }
}
