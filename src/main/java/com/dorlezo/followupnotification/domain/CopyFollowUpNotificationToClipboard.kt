/*
 * Copies one field of a follow-up notification to the clipboard. The value is asked of the content
 * service for the stored summary object only when the action is tapped, and a null answer ends
 * with false.
 */
package com.dorlezo.followupnotification.domain

import com.dorlezo.followupnotification.services.VaultItemContentService
import com.dorlezo.util.clipboard.ClipboardCopy
import javax.inject.Inject

interface CopyFollowUpNotificationToClipboard {
    /** Copies the notification's field at [copyFieldIndex]; false when there is no such field or it is empty now. */
    fun copy(followUpNotification: FollowUpNotification, copyFieldIndex: Int): Boolean
}

class CopyFollowUpNotificationToClipboardImpl @Inject constructor(
    private val vaultItemContentService: VaultItemContentService,
    private val clipboardCopy: ClipboardCopy
) : CopyFollowUpNotificationToClipboard {

    override fun copy(followUpNotification: FollowUpNotification, copyFieldIndex: Int): Boolean {
        // getOrNull gives null for an index out of range, such as the -1 the copy receiver passes
        // when the extra is missing, so the copy returns false.
        val copyField = followUpNotification.fields.getOrNull(copyFieldIndex)?.copyField ?: return false
        val content = vaultItemContentService.getContent(copyField, followUpNotification.summaryObject) ?: return false
        clipboardCopy.copyToClipboard(content, copyField.isSensitive)
        return true
    }
}
