package com.dorlezo.followupnotification.services

import android.os.Bundle
import com.dorlezo.followupnotification.api.FollowUpNotificationApiProvider
import javax.inject.Inject

/**
 * Opened by an action of the follow-up notification: copies its field, then closes. It is an
 * activity so that the copy happens while the app is in the foreground, where the system lets it
 * write the clipboard.
 */
class FollowUpNotificationCopyReceiver : Hilt_FollowUpNotificationCopyReceiver() {

    @Inject
    lateinit var apiProvider: FollowUpNotificationApiProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(FollowUpNotificationDisplayServiceImpl.EXTRA_ID)
        val index = intent.getIntExtra(FollowUpNotificationDisplayServiceImpl.EXTRA_FIELD_INDEX, -1)
        if (id != null) apiProvider.getFollowUpNotificationApi().copyToClipboard(id, index)
        finish()
    }
}
