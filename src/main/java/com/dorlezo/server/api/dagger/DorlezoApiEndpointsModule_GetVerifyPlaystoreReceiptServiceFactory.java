/*
 * Creates VerifyPlaystoreReceiptService for a Dagger graph out of the Payments endpoint group. The
 * Payments provider is queried on each get(). The group then goes with the module to the static
 * method, which delegates to the module and rejects null. Since nothing is stored, each get()
 * yields whatever the module returns for that call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.payments.VerifyPlaystoreReceiptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the module's getVerifyPlaystoreReceiptService binding, unscoped and unqualified.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DorlezoApiEndpointsModule_GetVerifyPlaystoreReceiptServiceFactory implements Factory<VerifyPlaystoreReceiptService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * This is resolved inside get(), so the Payments group is obtained per request rather than fixed
   * at construction.
   */
  private final Provider<DorlezoApi.Endpoints.Payments> paymentsProvider;

  public DorlezoApiEndpointsModule_GetVerifyPlaystoreReceiptServiceFactory(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Payments> paymentsProvider) {
    this.module = module;
    this.paymentsProvider = paymentsProvider;
  }

  @Override
  public VerifyPlaystoreReceiptService get() {
    return getVerifyPlaystoreReceiptService(module, paymentsProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetVerifyPlaystoreReceiptServiceFactory create(DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Payments> paymentsProvider) {
    return new DorlezoApiEndpointsModule_GetVerifyPlaystoreReceiptServiceFactory(module, paymentsProvider);
  }

  /**
   * This can be used without a factory. checkNotNullFromProvides throws NullPointerException if
   * the module hands back null.
   */
  public static VerifyPlaystoreReceiptService getVerifyPlaystoreReceiptService(DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Payments payments) {
    return Preconditions.checkNotNullFromProvides(instance.getVerifyPlaystoreReceiptService(payments));
  }
}
