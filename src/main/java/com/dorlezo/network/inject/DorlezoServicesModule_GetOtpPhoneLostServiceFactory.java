/*
 * Implements Dagger's Factory contract for OtpPhoneLostService, so anything that depends on the
 * service reaches it through get(). The factory holds no fields or providers and takes no inputs
 * from the graph.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.authentication.OtpPhoneLostService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DorlezoServicesModule_GetOtpPhoneLostServiceFactory implements Factory<OtpPhoneLostService> {
  @Override
  public OtpPhoneLostService get() {
    throw null;
  }
}
