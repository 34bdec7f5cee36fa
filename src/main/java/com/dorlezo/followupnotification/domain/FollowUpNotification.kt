package com.dorlezo.followupnotification.domain

import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.vault.summary.SummaryObject

/**
 * A follow-up notification: the item whose fields it offers to copy, each with its label.
 */
data class FollowUpNotification(
    val id: String,
    val summaryObject: SummaryObject,
    val name: String,
    val fields: List<Field>
) {
    data class Field(val copyField: CopyField, val label: String)
}
