package com.dorlezo.followupnotification.services

import com.dorlezo.followupnotification.api.FollowUpNotificationApiProvider
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.util.clipboard.vault.VaultItemCopyListener
import com.dorlezo.vault.summary.SummaryObject
import javax.inject.Inject

/** After a field is copied from the vault, offers the item's other fields in a follow-up notification. */
class FollowUpNotificationVaultItemCopyListenerImpl @Inject constructor(
    private val apiProvider: FollowUpNotificationApiProvider
) : VaultItemCopyListener {
    override fun onCopyFromVault(summaryObject: SummaryObject, copyField: CopyField) {
        apiProvider.getFollowUpNotificationApi().startFollowUpNotification(summaryObject, copyField)
    }
}
