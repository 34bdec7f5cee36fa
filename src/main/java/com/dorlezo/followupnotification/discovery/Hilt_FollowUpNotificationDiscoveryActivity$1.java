/*
 * Context-available callback that the discovery activity's Hilt base registers in its constructor;
 * when it fires it calls the activity's inject, whose injected flag stops repeat injection.
 */
package com.dorlezo.followupnotification.discovery;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FollowUpNotificationDiscoveryActivity$1 implements OnContextAvailableListener {

    public final FollowUpNotificationDiscoveryActivity activity;

    public Hilt_FollowUpNotificationDiscoveryActivity$1(FollowUpNotificationDiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        activity.inject();
    }
}
