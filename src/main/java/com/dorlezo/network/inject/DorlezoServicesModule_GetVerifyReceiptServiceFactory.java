/*
 * Dagger Factory for VerifyReceiptService with the generated metadata annotations; calling get()
 * always raises a NullPointerException, so it never returns a service.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.VerifyReceiptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoServicesModule_GetVerifyReceiptServiceFactory implements Factory<VerifyReceiptService> {
  @Override
  public final VerifyReceiptService get() {
    throw null;
  }
}
