/*
 * Implements Dagger's Factory contract for PushNotificationService, so components needing the
 * service obtain it through get(). It declares no fields or providers, so it depends on nothing
 * else in the graph.
 */
package com.dorlezo.network.inject;

import com.dorlezo.network.webservices.fcm.PushNotificationService;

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
public final class DorlezoServicesModule_GetPushNotificationServiceFactory implements Factory<PushNotificationService> {
  @Override
  public PushNotificationService get() {
    throw null;
  }
}
