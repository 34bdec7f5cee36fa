/*
 * Dagger factory for HttpModule's okhttp3 Call.Factory binding, derived from an OkHttpClient
 * through the module method in the static helper.
 */
package com.dorlezo.network.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Call;

/**
 * Empty metadata leaves this binding unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_GetHttpCallFactoryFactory implements Factory<Call.Factory> {
  @Override
  public final Call.Factory get() {
    throw null;
  }

  // The module method receives the OkHttpClient; a null result throws NullPointerException instead
  // of returning.
  public static Call.Factory getHttpCallFactory(HttpModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.getHttpCallFactory(okHttpClient));
  }
}
