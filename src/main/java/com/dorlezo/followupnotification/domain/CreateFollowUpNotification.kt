/*
 * Builds a follow-up notification from a vault item's summary, offering up to three labelled
 * fields that hold content, other than the one just copied, under a random id.
 */
package com.dorlezo.followupnotification.domain

import com.dorlezo.followupnotification.services.FollowUpNotificationsStrings
import com.dorlezo.followupnotification.services.VaultItemContentService
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.vault.summary.SummaryObject
import java.util.UUID
import javax.inject.Inject

interface CreateFollowUpNotification {
    /** The notification offering the item's other fields that hold something; null when there are none. */
    fun create(summaryObject: SummaryObject, copiedField: CopyField?): FollowUpNotification?
}

class CreateFollowUpNotificationImpl @Inject constructor(
    private val vaultItemContentService: VaultItemContentService,
    private val strings: FollowUpNotificationsStrings
) : CreateFollowUpNotification {

    override fun create(summaryObject: SummaryObject, copiedField: CopyField?): FollowUpNotification? {
        // Fields keep CopyField's declaration order and are filtered before take, so with five
        // fields holding content and one of them copied, the first three of the other four are
        // offered.
        val fields = CopyField.values()
            .filter { it != copiedField && vaultItemContentService.hasContent(it, summaryObject) }
            .take(MAX_FIELDS)
            .map { FollowUpNotification.Field(it, strings.getFieldLabel(it)) }
        if (fields.isEmpty()) return null
        // The random id keys the repository and, through its hash, the posted notification.
        return FollowUpNotification(UUID.randomUUID().toString(), summaryObject, strings.getItemName(summaryObject), fields)
    }

    companion object {
        /** A notification shows three actions at most. */
        const val MAX_FIELDS = 3
    }
}
