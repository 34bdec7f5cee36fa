/*
 * Hands out a CommitSecureFileService obtained from DorlezoApiEndpointsModule, given the
 * DorlezoApi.Endpoints.Securefile group. Control runs from get() through securefileProvider.get()
 * into getCommitSecureFileService, which calls the module and then the null check. Both fields are
 * final and set once in the constructor, so the same module instance serves every call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.securefile.CommitSecureFileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlezoApiEndpointsModule_GetCommitSecureFileServiceFactory implements Factory<CommitSecureFileService> {
  private final DorlezoApiEndpointsModule module;

  private final Provider<DorlezoApi.Endpoints.Securefile> securefileProvider;

  public DorlezoApiEndpointsModule_GetCommitSecureFileServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    this.module = module;
    this.securefileProvider = securefileProvider;
  }

  @Override
  public CommitSecureFileService get() {
    return getCommitSecureFileService(module, securefileProvider.get());
  }

  /**
   * Static shorthand for the constructor; it adds no checks of its own, so null arguments pass
   * through and only fail later, when get() dereferences them.
   */
  public static DorlezoApiEndpointsModule_GetCommitSecureFileServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Securefile> securefileProvider) {
    return new DorlezoApiEndpointsModule_GetCommitSecureFileServiceFactory(module, securefileProvider);
  }

  public static CommitSecureFileService getCommitSecureFileService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Securefile securefile) {
    CommitSecureFileService commitSecureFileService = instance.getCommitSecureFileService(securefile);
    // Turns a null from the module into a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(commitSecureFileService);
    return commitSecureFileService;
  }
}
