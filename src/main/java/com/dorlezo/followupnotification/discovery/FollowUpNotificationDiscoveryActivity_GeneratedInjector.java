/*
 * Hilt entry point in the activity component through which the discovery activity receives its
 * members; the activity's Hilt base casts its component to this type and calls inject.
 */
package com.dorlezo.followupnotification.discovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = FollowUpNotificationDiscoveryActivity.class)
@GeneratedEntryPoint
public interface FollowUpNotificationDiscoveryActivity_GeneratedInjector {

    void inject(FollowUpNotificationDiscoveryActivity followUpNotificationDiscoveryActivity);
}
