/*
 * Implements Dagger's Factory contract for ConnectivityCheck, so the graph requests it through
 * get(). The class has no fields or providers and therefore pulls no dependencies.
 */
package com.dorlezo.network.inject;

import com.dorlezo.server.api.ConnectivityCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HttpModule_GetConnectivityCheckFactory implements Factory<ConnectivityCheck> {
  @Override
  public ConnectivityCheck get() {
    throw null;
  }
}
