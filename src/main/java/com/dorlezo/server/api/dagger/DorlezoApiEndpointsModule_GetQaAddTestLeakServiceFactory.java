/*
 * Obtains QaAddTestLeakService from the module, feeding it the
 * DorlezoApi.Endpoints.Darkwebmonitoringqa group that an injected Provider supplies. The
 * constructor or create stores the module and Provider; get() then resolves Darkwebmonitoringqa
 * and calls the static getQaAddTestLeakService, which forwards to the module and checks the
 * result. Callers that already hold a Darkwebmonitoringqa can use the static method directly and
 * skip the Provider.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.darkwebmonitoringqa.QaAddTestLeakService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoApiEndpointsModule_GetQaAddTestLeakServiceFactory implements Factory<QaAddTestLeakService> {
  private final DorlezoApiEndpointsModule module;

  // Read lazily in get(); this factory holds no Darkwebmonitoringqa value itself.
  private final Provider<DorlezoApi.Endpoints.Darkwebmonitoringqa> darkwebmonitoringqaProvider;

  public DorlezoApiEndpointsModule_GetQaAddTestLeakServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoringqa> darkwebmonitoringqaProvider) {
    this.module = module;
    this.darkwebmonitoringqaProvider = darkwebmonitoringqaProvider;
  }

  @Override
  public QaAddTestLeakService get() {
    return getQaAddTestLeakService(module, darkwebmonitoringqaProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetQaAddTestLeakServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Darkwebmonitoringqa> darkwebmonitoringqaProvider) {
    return new DorlezoApiEndpointsModule_GetQaAddTestLeakServiceFactory(module, darkwebmonitoringqaProvider);
  }

  public static QaAddTestLeakService getQaAddTestLeakService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Darkwebmonitoringqa darkwebmonitoringqa) {
    // A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.getQaAddTestLeakService(darkwebmonitoringqa), "Cannot return null from a non-@Nullable @Provides method");
  }
}
