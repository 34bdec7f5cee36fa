package com.dorlezo.followupnotification.api

import com.dorlezo.followupnotification.data.FollowUpNotificationRepository
import com.dorlezo.followupnotification.domain.CopyFollowUpNotificationToClipboard
import com.dorlezo.followupnotification.domain.CreateFollowUpNotification
import com.dorlezo.followupnotification.domain.FollowUpNotificationSettings
import com.dorlezo.followupnotification.services.FollowUpNotificationDisplayService
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.vault.summary.SummaryObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The follow-up notification: once a field of a vault item is copied, a notification offers to copy
 * the item's other fields.
 */
interface FollowUpNotificationApi {
    /** Shows the follow-up notification of [summaryObject], without [copiedField]. */
    fun startFollowUpNotification(summaryObject: SummaryObject, copiedField: CopyField?)

    /** Copies the field at [copyFieldIndex] of the notification [followUpNotificationId]. */
    fun copyToClipboard(followUpNotificationId: String, copyFieldIndex: Int)

    fun dismiss(followUpNotificationId: String)
}

@Singleton
class FollowUpNotificationApiImpl @Inject constructor(
    private val createFollowUpNotification: CreateFollowUpNotification,
    private val copyFollowUpNotificationToClipboard: CopyFollowUpNotificationToClipboard,
    private val repository: FollowUpNotificationRepository,
    private val displayService: FollowUpNotificationDisplayService
) : FollowUpNotificationApi {

    override fun startFollowUpNotification(summaryObject: SummaryObject, copiedField: CopyField?) {
        val followUpNotification = createFollowUpNotification.create(summaryObject, copiedField) ?: return
        // One follow-up notification at a time: the one of the previous item goes.
        repository.getAll().forEach { dismiss(it.id) }
        repository.add(followUpNotification)
        displayService.display(followUpNotification)
    }

    override fun copyToClipboard(followUpNotificationId: String, copyFieldIndex: Int) {
        val followUpNotification = repository.get(followUpNotificationId) ?: return
        copyFollowUpNotificationToClipboard.copy(followUpNotification, copyFieldIndex)
    }

    override fun dismiss(followUpNotificationId: String) {
        repository.remove(followUpNotificationId)
        displayService.dismiss(followUpNotificationId)
    }
}

/** The API when the user has switched the follow-up notification off: it shows nothing. */
class FollowUpNotificationApiNoOperationImpl @Inject constructor() : FollowUpNotificationApi {
    override fun startFollowUpNotification(summaryObject: SummaryObject, copiedField: CopyField?) = Unit

    override fun copyToClipboard(followUpNotificationId: String, copyFieldIndex: Int) = Unit

    override fun dismiss(followUpNotificationId: String) = Unit
}

interface FollowUpNotificationApiProvider {
    fun getFollowUpNotificationApi(): FollowUpNotificationApi
}

class FollowUpNotificationApiProviderImpl @Inject constructor(
    private val settings: FollowUpNotificationSettings,
    private val apiImpl: FollowUpNotificationApiImpl,
    private val noOperationImpl: FollowUpNotificationApiNoOperationImpl
) : FollowUpNotificationApiProvider {
    override fun getFollowUpNotificationApi(): FollowUpNotificationApi =
        if (settings.isActive()) apiImpl else noOperationImpl
}
