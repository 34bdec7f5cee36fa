/*
 * Loads every login once, at creation, sorted by lowercase title. It then publishes either that
 * full list or a filtered copy of it each time the search text changes.
 */
package com.dorlezo.autofill.viewallaccounts.view

import androidx.lifecycle.ViewModel
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * All the vault's logins, by title, narrowed to those whose title, login, email or website holds
 * the search.
 */
@HiltViewModel
class ViewAllItemsViewModel @Inject constructor(vaultDataQuery: VaultDataQuery) : ViewModel() {

    /**
     * The cast rests on the filter asking for logins only. Logins without a title sort first,
     * because sortedBy puts nulls first.
     */
    @Suppress("UNCHECKED_CAST")
    private val all = (vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) })
        as List<VaultItem<SyncObject.Authentifiant>>).sortedBy { it.syncObject.title?.lowercase() }

    private val mutableItems = MutableStateFlow(all)
    val items: StateFlow<List<VaultItem<SyncObject.Authentifiant>>> = mutableItems

    fun onQueryChanged(query: String) {
        val search = query.trim()
        // A blank or whitespace-only search restores the full list. Otherwise the test is a
        // case-insensitive substring match: for example, "mail" keeps a login whose website is
        // "gmail.com".
        mutableItems.value = if (search.isEmpty()) all else all.filter { item ->
            val credential = item.syncObject
            // A user-chosen URL takes the place of the saved one in the match, and null fields
            // never match.
            listOf(credential.title, credential.login, credential.email, credential.userSelectedUrl ?: credential.url)
                .any { it?.contains(search, ignoreCase = true) == true }
        }
    }
}
