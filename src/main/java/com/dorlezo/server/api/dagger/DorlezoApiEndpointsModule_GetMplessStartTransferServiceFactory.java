/*
 * Supplies MplessStartTransferService instances to the dependency graph by handing a
 * DorlezoApi.Endpoints.Mpless, fetched from an injected Provider, to the module's
 * getMplessStartTransferService method. Control runs from get() through the static helper to the
 * module, and a null result is rejected before it reaches callers.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.mpless.MplessStartTransferService;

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
public final class DorlezoApiEndpointsModule_GetMplessStartTransferServiceFactory implements Factory<MplessStartTransferService> {
  private final DorlezoApiEndpointsModule module;

  // Resolved lazily: the Provider is asked for a value only inside get(), so the Mpless endpoint
  // need not exist when this factory is built.
  private final Provider<DorlezoApi.Endpoints.Mpless> mplessProvider;

  public DorlezoApiEndpointsModule_GetMplessStartTransferServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Mpless> mplessProvider) {
    this.module = module;
    this.mplessProvider = mplessProvider;
  }

  @Override
  public MplessStartTransferService get() {
    // No instance is cached here, so every call fetches the endpoint again and invokes the module
    // again.
    return getMplessStartTransferService(module, mplessProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetMplessStartTransferServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Mpless> mplessProvider) {
    return new DorlezoApiEndpointsModule_GetMplessStartTransferServiceFactory(module, mplessProvider);
  }

  public static MplessStartTransferService getMplessStartTransferService(
      DorlezoApiEndpointsModule module, DorlezoApi.Endpoints.Mpless mpless) {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(module.getMplessStartTransferService(mpless), "Cannot return null from a non-@Nullable @Provides method");
  }
}
