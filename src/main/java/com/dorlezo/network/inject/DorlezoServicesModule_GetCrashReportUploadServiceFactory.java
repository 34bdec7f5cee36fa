/*
 * Implements Dagger's Factory for CrashReportUploadService and carries the generated, qualifier
 * and scope metadata annotations; get() throws a NullPointerException on every call and never
 * returns a service.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.CrashReportUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoServicesModule_GetCrashReportUploadServiceFactory implements Factory<CrashReportUploadService> {
  @Override
  public final CrashReportUploadService get() {
    throw null;
  }
}
