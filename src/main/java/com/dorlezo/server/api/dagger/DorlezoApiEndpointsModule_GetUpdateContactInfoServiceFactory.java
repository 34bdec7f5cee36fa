/*
 * Supplies UpdateContactInfoService to the dependency graph from a DorlezoApiEndpointsModule and a
 * provider of the account endpoints group. get() fetches the account object and passes it, with
 * the module, to the static helper. The helper calls the module's getUpdateContactInfoService and
 * rejects a null result. Nothing is cached here, so each get() repeats both the provider lookup
 * and the module call.
 */
package com.dorlezo.server.api.dagger;

import com.dorlezo.server.api.DorlezoApi;
import com.dorlezo.server.api.endpoints.account.UpdateContactInfoService;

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
public final class DorlezoApiEndpointsModule_GetUpdateContactInfoServiceFactory implements Factory<UpdateContactInfoService> {
  private final DorlezoApiEndpointsModule module;

  // Only get() reads this, once per call, so the account group is resolved lazily rather than when
  // the factory is built.
  private final Provider<DorlezoApi.Endpoints.Account> accountProvider;

  public DorlezoApiEndpointsModule_GetUpdateContactInfoServiceFactory(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public UpdateContactInfoService get() {
    return getUpdateContactInfoService(module, accountProvider.get());
  }

  public static DorlezoApiEndpointsModule_GetUpdateContactInfoServiceFactory create(
      DorlezoApiEndpointsModule module,
      Provider<DorlezoApi.Endpoints.Account> accountProvider) {
    return new DorlezoApiEndpointsModule_GetUpdateContactInfoServiceFactory(module, accountProvider);
  }

  public static UpdateContactInfoService getUpdateContactInfoService(
      DorlezoApiEndpointsModule instance, DorlezoApi.Endpoints.Account account) {
    // If the module method returns null, a NullPointerException is thrown here, so null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getUpdateContactInfoService(account));
  }
}
