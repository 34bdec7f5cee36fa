/*
 * Supplies a ReportClientLogService through Dagger by passing a Monitoring object to the module.
 * get() resolves Monitoring from its provider, then the static method calls the module and rejects
 * a null result. Nothing is cached, so the provider and the module are called again on every
 * get().
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.monitoring.ReportClientLogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetReportClientLogServiceFactory implements Factory<ReportClientLogService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Consulted only inside get(), so Monitoring is resolved lazily, at each request.
   */
  private final Provider<DorlezoApi.Endpoints.Monitoring> monitoringProvider;

  public DorlezoApiEndpointsModule_GetReportClientLogServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Monitoring> monitoringProvider) {
    this.module = module;
    this.monitoringProvider = monitoringProvider;
  }

  @Override
  public ReportClientLogService get() {
    // Monitoring must be resolved before the module is called, because it is the module method's
    // only argument.
    return getReportClientLogService(module, monitoringProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetReportClientLogServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Monitoring> monitoringProvider) {
    return new DorlezoApiEndpointsModule_GetReportClientLogServiceFactory(module, monitoringProvider);
  }

  public static ReportClientLogService getReportClientLogService(DorlezoApiEndpointsModule module,
      DorlezoApi.Endpoints.Monitoring monitoring) {
    ReportClientLogService reportClientLogService = module.getReportClientLogService(monitoring);
    // Throws NullPointerException on a null result, because this binding is not declared nullable.
    Preconditions.checkNotNullFromProvides(reportClientLogService);
    return reportClientLogService;
  }
}
