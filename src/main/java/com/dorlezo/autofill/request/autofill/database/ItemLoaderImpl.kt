/*
 * Loads the vault items that fit an autofill request by fetching every item of one type and
 * filtering in memory. Credentials are kept when they are linked to the app, or, for websites,
 * when they are linked to the domain or their URL's host equals the page's host or one is a
 * subdomain of the other. Cards are all returned, but only to forms that have a card number field.
 */
package com.dorlezo.autofill.request.autofill.database

import android.net.Uri
import com.dorlezo.autofill.api.rememberaccount.ApplicationFormSourceAuthentifiantPreferencesLinker
import com.dorlezo.autofill.api.rememberaccount.WebDomainFormSourceAuthentifiantPreferencesLinker
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

class ItemLoaderImpl @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val applicationLinker: ApplicationFormSourceAuthentifiantPreferencesLinker,
    private val webDomainLinker: WebDomainFormSourceAuthentifiantPreferencesLinker
) : ItemLoader {

    @Suppress("UNCHECKED_CAST")
    override fun loadAuthentifiants(summary: AutofillSummary): List<VaultItem<SyncObject.Authentifiant>> {
        val credentials = vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) })
            as List<VaultItem<SyncObject.Authentifiant>>
        // A web domain whose host cannot be parsed falls back to the app's links.
        val domain = summary.webDomain?.let(::hostOf)
        if (domain == null) {
            val linked = applicationLinker.linkedUids(summary.packageName)
            return credentials.filter { it.uid in linked }
        }
        // The logins of its website, and those picked for it from all logins.
        val linked = webDomainLinker.linkedUids(summary.webDomain!!)
        // The URL the user chose wins over the item's own URL.
        return credentials.filter { item ->
            val host = (item.syncObject.userSelectedUrl ?: item.syncObject.url)?.let(::hostOf)
            // Page host "login.example.com" and saved host "example.com" match by suffix, as does
            // the reverse; "badexample.com" does not, because of the leading dot.
            item.uid in linked || host != null && (host == domain || domain.endsWith(".$host") || host.endsWith(".$domain"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadCreditCards(summary: AutofillSummary): List<VaultItem<SyncObject.PaymentCreditCard>> =
        if (!summary.hasField(AutofillSummary.FIELD_CARD_NUMBER)) emptyList()
        else vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.PAYMENT_CREDIT_CARD) })
            as List<VaultItem<SyncObject.PaymentCreditCard>>

    private fun hostOf(url: String): String? =
        Uri.parse(if ("://" in url) url else "https://$url").host?.lowercase()?.removePrefix("www.")
}
