/*
 * Loads the vault's logins, notes and secrets off the main thread and sorts them by title,
 * ignoring case. It publishes them as rows in which a one-letter header comes before each run of
 * titles that share a first letter. refresh only re-reads the store, while onPulled syncs first
 * and then re-reads. Each load replaces both the uid lookup behind item and the whole published
 * state, so when loads overlap, the last one to finish wins.
 */
package com.dorlezo.ui.activities.fragments.vault

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.home.vaultlist.ListItemState
import com.dorlezo.home.vaultlist.VaultListState
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.sync.DataSync
import com.dorlezo.vault.item.VaultListItemState
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The vault's items as home lists them: by title, under the title's first letter. A pull syncs
 * the vault with the server before the list is read again.
 */
class VaultViewModel(
    private val vaultDataQuery: VaultDataQuery,
    private val dataSync: Provider<DataSync>,
    private val emptyState: VaultListState.EmptyState
) : ViewModel() {
    private val state = MutableStateFlow(VaultListState())
    val uiState: StateFlow<VaultListState> = state
    /**
     * Filled by each load and keyed by uid. It is empty until the first load ends, so item returns
     * null before then. If two items share a uid, the later one is kept.
     */
    private var items: Map<String, VaultItem<*>> = emptyMap()

    fun item(uid: String): VaultItem<*>? = items[uid]

    fun refresh() {
        viewModelScope.launch { load() }
    }

    fun onPulled() {
        state.value = state.value.copy(isRefreshing = true)
        viewModelScope.launch {
            // A failed sync is caught and dropped, so the list is still re-read from local storage
            // afterwards.
            withContext(Dispatchers.IO) { runCatching { dataSync.get().sync() } }
            load()
        }
    }

    private suspend fun load() {
        val loaded = withContext(Dispatchers.IO) { vaultDataQuery.queryAll(vaultFilter { filterByDataType(*LISTED_TYPES) }) }
            .sortedBy { title(it.syncObject).lowercase() }
        items = loaded.associateBy { it.uid }
        val rows = mutableListOf<ListItemState>()
        // groupBy keeps first-seen order, so the headers follow the sort: apple, Avocado, banana
        // give A with apple and Avocado, then B with banana. Blank titles sort first and group
        // under an empty header.
        loaded.groupBy { title(it.syncObject).firstOrNull()?.uppercaseChar()?.toString().orEmpty() }.forEach { (letter, group) ->
            rows += ListItemState.HeaderItemState(letter)
            group.forEach { item ->
                rows += ListItemState.VaultItemState(
                    item.uid,
                    VaultListItemState(item.uid, title(item.syncObject), description(item.syncObject), isExtraContentLoaded = true)
                )
            }
        }
        // Replaces the whole state, so the isRefreshing flag set by onPulled takes the class
        // default. The empty state is passed only when nothing was loaded, and is null otherwise.
        state.value = VaultListState(items = rows, emptyState = emptyState.takeIf { loaded.isEmpty() })
    }

    companion object {
        /** The types that the item editor opens. */
        val LISTED_TYPES = arrayOf(SyncObjectType.AUTHENTIFIANT, SyncObjectType.SECURE_NOTE, SyncObjectType.SECRET)

        /**
         * Titles of other types, and missing titles, become empty strings, which sort and group as
         * blank.
         */
        fun title(syncObject: SyncObject): String = when (syncObject) {
            is SyncObject.Authentifiant -> syncObject.title
            is SyncObject.CallaFen -> syncObject.title
            is SyncObject.Secret -> syncObject.title
            else -> null
        }.orEmpty()

        private fun description(syncObject: SyncObject): String? =
            (syncObject as? SyncObject.Authentifiant)?.let { it.login ?: it.email }

        /** What the copy button copies: a login's password, a note's or a secret's content. */
        fun copied(syncObject: SyncObject): String? = when (syncObject) {
            is SyncObject.Authentifiant -> syncObject.password?.toString()
            is SyncObject.CallaFen -> syncObject.content
            is SyncObject.Secret -> syncObject.content
            else -> null
        }
    }
}
