/*
 * Sets the discovery activity's service and logger fields; injectMembers runs the two static
 * setters one after the other, service first.
 */
package com.dorlezo.followupnotification.discovery;

import com.dorlezo.followupnotification.services.FollowUpNotificationDiscoveryService;
import com.dorlezo.followupnotification.services.FollowUpNotificationLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FollowUpNotificationDiscoveryActivity_MembersInjector implements MembersInjector<FollowUpNotificationDiscoveryActivity> {

    @Override
    public void injectMembers(FollowUpNotificationDiscoveryActivity followUpNotificationDiscoveryActivity) {
        injectService(followUpNotificationDiscoveryActivity, null);
        injectLogger(followUpNotificationDiscoveryActivity, null);
    }

    /**
     * Writes straight to the activity's field, replacing any value already there; the logger
     * setter below works the same way.
     */
    public static void injectService(FollowUpNotificationDiscoveryActivity instance, FollowUpNotificationDiscoveryService service) {
        instance.service = service;
    }

    public static void injectLogger(FollowUpNotificationDiscoveryActivity instance, FollowUpNotificationLogger logger) {
        instance.logger = logger;
    }
}
