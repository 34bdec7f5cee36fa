/*
 * Supplies MplessCompleteTransferService objects. Each get() resolves a
 * DorlezoApi.Endpoints.Mpless from its provider and passes it, with the stored module, to
 * getMplessCompleteTransferService. That method returns the module's service or throws if it is
 * null. This class stores no result between calls.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.mpless.MplessCompleteTransferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetMplessCompleteTransferServiceFactory implements Factory<MplessCompleteTransferService> {
  private final DorlezoApiEndpointsModule module;

  /**
   * The provider supplies the same Mpless type that GetMplessFactory produces. It is resolved only
   * inside get().
   */
  private final Provider<DorlezoApi.Endpoints.Mpless> mplessProvider;

  public DorlezoApiEndpointsModule_GetMplessCompleteTransferServiceFactory(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Mpless> mplessProvider) {
    this.module = module;
    this.mplessProvider = mplessProvider;
  }

  @Override
  public MplessCompleteTransferService get() {
    return getMplessCompleteTransferService(module, mplessProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetMplessCompleteTransferServiceFactory create(
      DorlezoApiEndpointsModule module, Provider<DorlezoApi.Endpoints.Mpless> mplessProvider) {
    return new DorlezoApiEndpointsModule_GetMplessCompleteTransferServiceFactory(module, mplessProvider);
  }

  public static MplessCompleteTransferService getMplessCompleteTransferService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Mpless mpless) {
    // checkNotNull throws NullPointerException with the message below if the module returns null,
    // so callers never see a null service.
    return Preconditions.checkNotNull(instance.getMplessCompleteTransferService(mpless), "Cannot return null from a non-@Nullable @Provides method");
  }
}
