/*
 * Dagger factory for HttpModule's OkHttpClient binding, with a static helper that calls the module
 * method with no dependencies.
 */
package com.dorlezo.network.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for HttpModule's OkHttpClient binding: one per component (Singleton), unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public final OkHttpClient get() {
    throw null;
  }

  // Takes only the module instance, since the client needs no other bindings here; a null from the
  // module throws NullPointerException.
  public static OkHttpClient getOkHttpClient(HttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
