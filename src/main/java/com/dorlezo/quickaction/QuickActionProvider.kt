/*
 * Builds the quick actions for one vault item found by its uid, and returns none when no item
 * matches. Field copies come first, one for each CopyField that QuickActionCopy accepts. Then, in
 * fixed order, come the identity copy, the website, edit, attachments and delete; a factory that
 * returns null simply drops out of the list.
 */
package com.dorlezo.quickaction

import com.dorlezo.navigation.Navigator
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
 * The quick actions of a vault item: a copy for each of its fields that holds something, the copy
 * of the holder's name of an ID document, a login's website, the editor, the item's attachments
 * and its deletion.
 */
class QuickActionProvider @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val vaultItemCopyService: VaultItemCopyService,
    private val sharingPolicyDataProvider: SharingPolicyDataProvider,
    private val navigator: Navigator
) {
    fun getQuickActions(itemId: String): List<Action> {
        val summaryObject = vaultDataQuery.query(VaultFilter().apply { filterByUids(arrayOf(itemId)) })?.toSummary<SummaryObject>()
            ?: return emptyList()
        val copies = CopyField.values()
            .filter { it !in LINKED_IDENTITY_FIELDS }
            .mapNotNull { QuickActionCopy.create(summaryObject, it, vaultItemCopyService, sharingPolicyDataProvider) }
        // The website is the user-selected URL only when useFixedUrl is true and that URL is set;
        // otherwise it is the login's url. A null or blank result means there is no website
        // action.
        val website = (summaryObject as? SummaryObject.Authentifiant)?.let { login ->
            (login.userSelectedUrl?.takeIf { login.useFixedUrl == true } ?: login.url)?.takeIf { it.isNotBlank() }
                ?.let { QuickActionOpenWebsite(it, login.linkedServices, navigator) }
        }
        // Attachments are held as JSON array text: null or "[]" gives false, and any entry gives
        // true. Text that doesn't parse as a JSON array throws out of this method.
        val hasAttachment = summaryObject.metadata().attachments?.let { org.json.JSONArray(it).length() > 0 } == true
        return copies + listOfNotNull(
            QuickActionCopyIdentity.create(vaultItemCopyService, summaryObject),
            website,
            // Nothing disables saving an item.
            QuickActionEdit.create(summaryObject, sharingPolicyDataProvider, navigator, disableSave = false),
            QuickActionOpenAttachment(hasAttachment, summaryObject, navigator),
            QuickActionDelete.create(summaryObject, sharingPolicyDataProvider, navigator)
        )
    }

    private companion object {
        /** Offered once, by QuickActionCopyIdentity. */
        val LINKED_IDENTITY_FIELDS = setOf(
            CopyField.DriverLicenseLinkedIdentity, CopyField.IdsLinkedIdentity,
            CopyField.PassportLinkedIdentity, CopyField.SocialSecurityLinkedIdentity
        )
    }
}
