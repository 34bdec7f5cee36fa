package com.dorlezo.ui.screens.fragments.search

import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

/**
 * Finds the vault's logins, secure notes and secrets whose fields hold the query, ignoring case:
 * matches in the title first (those starting with the query before the others), then matches in
 * a login's login, email, secondary login or website.
 */
class SearchServiceImpl @Inject constructor(private val vaultDataQuery: VaultDataQuery) {

    fun search(query: String): List<VaultItem<*>> {
        val text = query.trim()
        if (text.isEmpty()) return emptyList()
        return vaultDataQuery.queryAll(vaultFilter { filterByDataType(*SEARCHED_TYPES) })
            .mapNotNull { item -> rank(item.syncObject, text)?.let { it to item } }
            .sortedWith(compareBy({ it.first }, { title(it.second.syncObject).lowercase() }))
            .map { it.second }
    }

    /** 0 for a title starting with [text], 1 for a title holding it, 2 for another field; null for none. */
    private fun rank(syncObject: SyncObject, text: String): Int? {
        val title = title(syncObject)
        return when {
            title.startsWith(text, ignoreCase = true) -> 0
            title.contains(text, ignoreCase = true) -> 1
            otherFields(syncObject).any { it.contains(text, ignoreCase = true) } -> 2
            else -> null
        }
    }

    private fun otherFields(syncObject: SyncObject): List<String> = when (syncObject) {
        is SyncObject.Authentifiant -> listOfNotNull(syncObject.login, syncObject.email, syncObject.secondaryLogin, syncObject.url)
        else -> emptyList()
    }

    companion object {
        val SEARCHED_TYPES = arrayOf(SyncObjectType.AUTHENTIFIANT, SyncObjectType.SECURE_NOTE, SyncObjectType.SECRET)

        /** The name an item is listed under. */
        fun title(syncObject: SyncObject): String = when (syncObject) {
            is SyncObject.Authentifiant -> syncObject.title
            is SyncObject.CallaFen -> syncObject.title
            is SyncObject.Secret -> syncObject.title
            else -> null
        }.orEmpty()
    }
}
