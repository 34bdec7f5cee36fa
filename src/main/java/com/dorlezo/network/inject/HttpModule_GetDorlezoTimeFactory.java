/*
 * Dagger factory for HttpModule's DorlezoTime binding. Its static helper passes the
 * DorlezoApiClient to the module method and rejects a null result.
 */
package com.dorlezo.network.inject;

import com.dorlezo.server.api.DorlezoTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dorlezo.server.api.DorlezoApiClient;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HttpModule's DorlezoTime binding: one per component (Singleton), unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_GetDorlezoTimeFactory implements Factory<DorlezoTime> {
  @Override
  public final DorlezoTime get() {
    throw null;
  }

  // Static so generated component code can call it with the module instance and the client
  // directly; a null from the module becomes a NullPointerException.
  public static DorlezoTime getDorlezoTime(HttpModule instance, DorlezoApiClient client) {
    return Preconditions.checkNotNullFromProvides(instance.getDorlezoTime(client));
  }
}
