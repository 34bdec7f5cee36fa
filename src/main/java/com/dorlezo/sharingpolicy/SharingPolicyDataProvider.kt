package com.dorlezo.sharingpolicy

import com.dorlezo.server.api.endpoints.sharinguserdevice.Permission
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.vault.summary.SummaryObject
import javax.inject.Inject

/**
 * What the user may do with a vault item, from the permission that its sharing gave them: an item
 * shared with limited rights is read and used, not edited, deleted or its password shown.
 */
class SharingPolicyDataProvider @Inject constructor(private val vaultDataQuery: VaultDataQuery) {

    fun canEditItem(summaryObject: SummaryObject, isExcludedFromVault: Boolean, isMacroSharing: Boolean): Boolean =
        !isExcludedFromVault && !isLimited(summaryObject.commonSummary.id)

    fun canDeleteItem(itemId: String, isExcludedFromVault: Boolean, isMacroSharing: Boolean): Boolean =
        !isExcludedFromVault && !isLimited(itemId)

    private fun isLimited(itemId: String): Boolean =
        vaultDataQuery.query(VaultFilter().apply { filterByUids(arrayOf(itemId)) })?.sharingPermission == Permission.LIMITED.key
}
