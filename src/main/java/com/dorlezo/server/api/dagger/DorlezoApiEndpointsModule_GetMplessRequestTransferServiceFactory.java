/*
 * Supplies MplessRequestTransferService objects. get() resolves a DorlezoApi.Endpoints.Mpless from
 * the provider and passes it, with the stored module, to getMplessRequestTransferService. That
 * method calls the module and throws if the service is null. Each get() makes a new module call,
 * because nothing is cached here.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.mpless.MplessRequestTransferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetMplessRequestTransferServiceFactory implements Factory<MplessRequestTransferService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Mpless> mplessProvider;

  /**
   * Stores both arguments without checking them. A null provider or module surfaces only when
   * get() runs.
   */
  public DorlezoApiEndpointsModule_GetMplessRequestTransferServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Mpless> mplessProvider) {
    this.module = module;
    this.mplessProvider = mplessProvider;
  }

  @Override
  public MplessRequestTransferService get() {
    return getMplessRequestTransferService(module, mplessProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetMplessRequestTransferServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Mpless> mplessProvider) {
    return new DorlezoApiEndpointsModule_GetMplessRequestTransferServiceFactory(module, mplessProvider);
  }

  public static MplessRequestTransferService getMplessRequestTransferService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Mpless mpless) {
    // Throws NullPointerException with the message below when the module returns null for the
    // given Mpless value.
    return Preconditions.checkNotNull(instance.getMplessRequestTransferService(mpless), "Cannot return null from a non-@Nullable @Provides method");
  }
}
