package com.dorlezo.followupnotification.domain

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

interface FollowUpNotificationSettings {
    /** True when follow-up notifications can be shown: the user lets the app notify. */
    fun isActive(): Boolean
}

class FollowUpNotificationSettingsImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : FollowUpNotificationSettings {

    override fun isActive(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
