/*
 * Dagger factory for HttpModule's AnalyticsApi binding. The static helper builds the API from a
 * DorlezoApiClient, the Analytics authorization and DorlezoTime by calling the module method, then
 * rejects a null result.
 */
package com.dorlezo.network.inject;

import com.dorlezo.server.api.Authorization;
import com.dorlezo.server.api.DorlezoApiClient;
import com.dorlezo.server.api.DorlezoTime;
import com.dorlezo.server.api.analytics.AnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata leaves AnalyticsApi unscoped, unlike the Singleton-scoped time and client
 * bindings nearby.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_GetAnalyticsApiFactory implements Factory<AnalyticsApi> {
  @Override
  public final AnalyticsApi get() {
    throw null;
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null and otherwise
  // passes the value through, so callers never receive null.
  public static AnalyticsApi getAnalyticsApi(HttpModule instance, DorlezoApiClient client,
      Authorization.Analytics authorization, DorlezoTime time) {
    return Preconditions.checkNotNullFromProvides(instance.getAnalyticsApi(client, authorization, time));
  }
}
