/*
 * Supplies a ReportClientTestPerformanceService through Dagger from a Monitoring object, the same
 * input type that DorlezoApiEndpointsModule_GetReportClientLogServiceFactory uses. get() resolves
 * Monitoring through its provider, and the static method hands it to the module and checks that
 * the result is not null. The factory keeps no result, so each get() runs the provider and the
 * module again.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.monitoring.ReportClientTestPerformanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetReportClientTestPerformanceServiceFactory implements Factory<ReportClientTestPerformanceService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * Held as a provider so that Monitoring is looked up only when get() is called.
   */
  private final Provider<DorlezoApi.Endpoints.Monitoring> monitoringProvider;

  public DorlezoApiEndpointsModule_GetReportClientTestPerformanceServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Monitoring> monitoringProvider) {
    this.module = module;
    this.monitoringProvider = monitoringProvider;
  }

  @Override
  public ReportClientTestPerformanceService get() {
    return getReportClientTestPerformanceService(module, monitoringProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetReportClientTestPerformanceServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Monitoring> monitoringProvider) {
    // Static counterpart of the constructor; it forwards the module and the provider unchanged.
    return new DorlezoApiEndpointsModule_GetReportClientTestPerformanceServiceFactory(module, monitoringProvider);
  }

  /**
   * Static, so a caller that already holds a Monitoring object can get the service without
   * creating a factory.
   */
  public static ReportClientTestPerformanceService getReportClientTestPerformanceService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Monitoring monitoring) {
    ReportClientTestPerformanceService reportClientTestPerformanceService = module.getReportClientTestPerformanceService(monitoring);
    // Fails with NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(reportClientTestPerformanceService);
    return reportClientTestPerformanceService;
  }
}
