package com.dorlezo.quickaction

import com.dorlezo.sharingpolicy.SharingPolicyDataProvider
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.ui.action.Action
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.util.clipboard.vault.VaultItemCopyService
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import javax.inject.Inject

/**
 * The quick actions of a vault item: a copy for each of its fields that holds something, and the
 * copy of the holder's name of an ID document.
 */
class QuickActionProvider @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val vaultItemCopyService: VaultItemCopyService,
    private val sharingPolicyDataProvider: SharingPolicyDataProvider
) {
    fun getQuickActions(itemId: String): List<Action> {
        val summaryObject = vaultDataQuery.query(VaultFilter().apply { filterByUids(arrayOf(itemId)) })?.toSummary<SummaryObject>()
            ?: return emptyList()
        val copies = CopyField.values()
            .filter { it !in LINKED_IDENTITY_FIELDS }
            .mapNotNull { QuickActionCopy.create(summaryObject, it, vaultItemCopyService, sharingPolicyDataProvider) }
        return copies + listOfNotNull(QuickActionCopyIdentity.create(vaultItemCopyService, summaryObject))
    }

    private companion object {
        /** Offered once, by QuickActionCopyIdentity. */
        val LINKED_IDENTITY_FIELDS = setOf(
            CopyField.DriverLicenseLinkedIdentity, CopyField.IdsLinkedIdentity,
            CopyField.PassportLinkedIdentity, CopyField.SocialSecurityLinkedIdentity
        )
    }
}
