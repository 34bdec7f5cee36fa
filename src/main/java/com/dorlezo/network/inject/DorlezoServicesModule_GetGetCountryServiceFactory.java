/*
 * Implements Dagger's Factory contract for GetCountryService, so a component needing the service
 * asks for it through get(). It holds no fields or providers and draws nothing from the graph.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.GetCountryService;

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
public final class DorlezoServicesModule_GetGetCountryServiceFactory implements Factory<GetCountryService> {
  @Override
  public GetCountryService get() {
    throw null;
  }
}
