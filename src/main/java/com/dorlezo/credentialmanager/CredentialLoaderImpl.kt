/*
 * Backs the credential picker with the vault. The list for a calling app comes from the autofill
 * ItemLoader, with the caller's package name and any web host as the only inputs. A single
 * credential is looked up by uid with a vault filter limited to credentials.
 */
package com.dorlezo.credentialmanager

import android.net.Uri
import androidx.credentials.provider.CallingAppInfo
import com.dorlezo.autofill.model.summary.AutofillSummary
import com.dorlezo.autofill.request.autofill.database.ItemLoader
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

class CredentialLoaderImpl @Inject constructor(
    private val itemLoader: ItemLoader,
    private val vaultDataQuery: VaultDataQuery
) : CredentialLoader {

    /** The same credentials as autofill offers that app or website. */
    override fun loadPasswords(callingAppInfo: CallingAppInfo): List<VaultItem<SyncObject.Authentifiant>> {
        // A caller that gives an origin (a browser naming a website) yields that URL's host.
        // Otherwise the domain stays null and only the package name goes into the summary.
        val webDomain = callingAppInfo.origin?.let { Uri.parse(it).host }
        return itemLoader.loadAuthentifiants(AutofillSummary(callingAppInfo.packageName, webDomain, emptyList()))
    }

    /**
     * The filter limits the query to one uid of type AUTHENTIFIANT, which is what makes the cast
     * to a credential item hold. When nothing matches, the result is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadPassword(uid: String): VaultItem<SyncObject.Authentifiant>? =
        vaultDataQuery.query(vaultFilter {
            specificUid(uid)
            filterByDataType(SyncObjectType.AUTHENTIFIANT)
        }) as VaultItem<SyncObject.Authentifiant>?
}
