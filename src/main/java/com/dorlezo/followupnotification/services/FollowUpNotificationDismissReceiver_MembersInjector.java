/*
 * Dagger members injector for FollowUpNotificationDismissReceiver whose static injectApiProvider
 * assigns the given FollowUpNotificationApiProvider directly to the receiver's apiProvider field,
 * which must therefore be visible within this package.
 */
package com.dorlezo.followupnotification.services;

import com.dorlezo.followupnotification.api.FollowUpNotificationApiProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FollowUpNotificationDismissReceiver_MembersInjector implements MembersInjector<FollowUpNotificationDismissReceiver> {
  @Override
  public void injectMembers(FollowUpNotificationDismissReceiver instance) {
  }

  public static void injectApiProvider(FollowUpNotificationDismissReceiver instance,
      FollowUpNotificationApiProvider apiProvider) {
    instance.apiProvider = apiProvider;
  }
}
