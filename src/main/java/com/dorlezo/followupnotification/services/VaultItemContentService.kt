/*
 * Gives the follow-up notification a narrow view of a vault item's field content. The
 * implementation passes both calls, with the same arguments, straight to the shared field content
 * service, so that service's rules on missing fields and null content apply here unchanged.
 */
package com.dorlezo.followupnotification.services

import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.util.clipboard.vault.VaultItemFieldContentService
import com.dorlezo.vault.summary.SummaryObject
import javax.inject.Inject

/** What the follow-up notification reads of a vault item's fields. */
interface VaultItemContentService {
    fun hasContent(copyField: CopyField, summaryObject: SummaryObject): Boolean

    fun getContent(copyField: CopyField, summaryObject: SummaryObject): String?
}

class VaultItemContentServiceImpl @Inject constructor(
    private val fieldContentService: VaultItemFieldContentService
) : VaultItemContentService {
    override fun hasContent(copyField: CopyField, summaryObject: SummaryObject): Boolean =
        fieldContentService.hasContent(copyField, summaryObject)

    override fun getContent(copyField: CopyField, summaryObject: SummaryObject): String? =
        fieldContentService.getContent(copyField, summaryObject)
}
