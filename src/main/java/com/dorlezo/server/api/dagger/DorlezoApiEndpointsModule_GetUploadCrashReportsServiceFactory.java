/*
 * Produces UploadCrashReportsService for injection by combining a DorlezoApiEndpointsModule with a
 * provider of the CrashReports endpoints group. Control runs from get() into
 * crashReportsProvider.get(), then into the static helper. The helper calls the module's
 * getUploadCrashReportsService and checks that the result is not null. Construction only stores
 * references, so the provider is not called until the first get().
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.crashreports.UploadCrashReportsService;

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
public final class DorlezoApiEndpointsModule_GetUploadCrashReportsServiceFactory implements Factory<UploadCrashReportsService> {
  private final DorlezoApiEndpointsModule module;

  // This is read once per get(), and the factory never keeps the CrashReports object it returns.
  private final Provider<DorlezoApi.Endpoints.CrashReports> crashReportsProvider;

  public DorlezoApiEndpointsModule_GetUploadCrashReportsServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.CrashReports> crashReportsProvider) {
    this.module = module;
    this.crashReportsProvider = crashReportsProvider;
  }

  @Override
  public UploadCrashReportsService get() {
    return getUploadCrashReportsService(module, crashReportsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUploadCrashReportsServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.CrashReports> crashReportsProvider) {
    return new DorlezoApiEndpointsModule_GetUploadCrashReportsServiceFactory(module, crashReportsProvider);
  }

  public static UploadCrashReportsService getUploadCrashReportsService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.CrashReports crashReports) {
    // A null service causes a NullPointerException at this point, during injection.
    return Preconditions.checkNotNullFromProvides(instance.getUploadCrashReportsService(crashReports));
  }
}
