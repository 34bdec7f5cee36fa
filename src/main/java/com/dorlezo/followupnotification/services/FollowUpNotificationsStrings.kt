/*
 * Supplies the follow-up notification's user-visible text from string resources, behind an
 * injectable interface. The implementation keeps only the application context and reads a resource
 * on each call.
 */
package com.dorlezo.followupnotification.services

import android.content.Context
import com.dorlezo.R
import com.dorlezo.quickaction.QuickActionCopy
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.vault.summary.SummaryObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

interface FollowUpNotificationsStrings {
    /** The label of the action that copies [copyField]: the same as the quick action's. */
    fun getFieldLabel(copyField: CopyField): String

    fun getItemName(summaryObject: SummaryObject): String

    fun getNotificationText(): String

    fun getChannelName(): String
}

class FollowUpNotificationsStringsImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : FollowUpNotificationsStrings {
    override fun getFieldLabel(copyField: CopyField): String = context.getString(QuickActionCopy.label(copyField))

    override fun getItemName(summaryObject: SummaryObject): String {
        // The URL is tried only when the title is null and the item is an Authentifiant. An empty
        // title is kept, so it falls through to the untitled label on the next line.
        val title = summaryObject.commonSummary.title ?: (summaryObject as? SummaryObject.Authentifiant)?.url
        return title?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.follow_up_notification_untitled)
    }

    override fun getNotificationText(): String = context.getString(R.string.follow_up_notification_text)

    override fun getChannelName(): String = context.getString(R.string.follow_up_notification_channel)
}
