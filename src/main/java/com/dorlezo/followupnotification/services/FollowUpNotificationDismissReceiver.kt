/*
 * Broadcast receiver for the notification's delete intent; it removes the notification through
 * whichever API the provider returns at that moment.
 */
package com.dorlezo.followupnotification.services

import android.content.Context
import android.content.Intent
import com.dorlezo.followupnotification.api.FollowUpNotificationApiProvider
import javax.inject.Inject

/** Told when the user swipes the follow-up notification away: it forgets the notification. */
class FollowUpNotificationDismissReceiver : Hilt_FollowUpNotificationDismissReceiver() {

    @Inject
    lateinit var apiProvider: FollowUpNotificationApiProvider

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's base class injects in onReceive, so super must run before apiProvider is read.
        super.onReceive(context, intent)
        val id = intent.getStringExtra(FollowUpNotificationDisplayServiceImpl.EXTRA_ID) ?: return
        apiProvider.getFollowUpNotificationApi().dismiss(id)
    }
}
