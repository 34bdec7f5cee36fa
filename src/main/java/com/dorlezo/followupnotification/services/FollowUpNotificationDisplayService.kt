/*
 * Posts and cancels follow-up notifications. display builds one notification per item, with a copy
 * action per field and a delete intent. Every pending intent carries the item's id, and dismiss
 * cancels by the same tag and id hash that display posted with.
 */
package com.dorlezo.followupnotification.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dorlezo.R
import com.dorlezo.followupnotification.domain.FollowUpNotification
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

interface FollowUpNotificationDisplayService {
    fun display(followUpNotification: FollowUpNotification)

    fun dismiss(followUpNotificationId: String)
}

/**
 * Posts the follow-up notification: one action a field, each opening
 * [FollowUpNotificationCopyReceiver], and its swipe handed to [FollowUpNotificationDismissReceiver].
 */
class FollowUpNotificationDisplayServiceImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val strings: FollowUpNotificationsStrings
) : FollowUpNotificationDisplayService {

    /**
     * A getter, so the system service is fetched again on each use.
     */
    private val notificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun display(followUpNotification: FollowUpNotification) {
        // Creating a channel that already exists keeps the user's settings for it, so repeating
        // this on every display changes nothing the user chose.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, strings.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val id = followUpNotification.id
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_action_copy_outlined)
            .setContentTitle(followUpNotification.name)
            .setContentText(strings.getNotificationText())
            .setOnlyAlertOnce(true)
            .setDeleteIntent(
                PendingIntent.getBroadcast(
                    context, id.hashCode(),
                    Intent(context, FollowUpNotificationDismissReceiver::class.java).putExtra(EXTRA_ID, id),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        // Each action needs its own request code: pending intents that differ only in extras count
        // as the same, and FLAG_UPDATE_CURRENT would give every action the last field's index.
        // With three fields and h the id's hash, the codes are h, h+1 and h+2.
        followUpNotification.fields.forEachIndexed { index, field ->
            val intent = Intent(context, FollowUpNotificationCopyReceiver::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_FIELD_INDEX, index)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.addAction(
                0, field.label,
                PendingIntent.getActivity(context, id.hashCode() + index, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        // The tag and id hash here must match those in dismiss, or cancel won't find this
        // notification.
        notificationManager.notify(TAG, id.hashCode(), builder.build())
    }

    override fun dismiss(followUpNotificationId: String) {
        notificationManager.cancel(TAG, followUpNotificationId.hashCode())
    }

    companion object {
        const val CHANNEL_ID = "follow_up_notification"
        const val TAG = "follow_up_notification"
        /**
         * Read back by the copy and dismiss receivers; renaming a key leaves their lookups empty.
         */
        const val EXTRA_ID = "followUpNotificationId"
        const val EXTRA_FIELD_INDEX = "copyFieldIndex"
    }
}
