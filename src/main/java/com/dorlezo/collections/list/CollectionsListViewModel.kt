/*
 * Loads the user's collections into a list of view data and deletes one on request. refresh
 * replaces the state with the whole sorted list each time. deleteClicked saves the collection's
 * stored item with a Deleted sync state and then calls refresh to reload the list.
 */
package com.dorlezo.collections.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.collections.SpaceData
import com.dorlezo.core.domain.SyncState
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The user's collections, null while they load; deleting one leaves its items in the vault. */
@HiltViewModel
class CollectionsListViewModel @Inject constructor(
    private val collectionDataQuery: CollectionDataQuery,
    private val dataSaver: DataSaver
) : ViewModel() {
    private val state = MutableStateFlow<List<CollectionViewData>?>(null)
    val uiState: StateFlow<List<CollectionViewData>?> = state

    fun refresh() {
        viewModelScope.launch {
            // Sorting is by lowercased name, so "apple" comes before "Banana".
            state.value = withContext(Dispatchers.IO) { collectionDataQuery.queryAll(CollectionFilter()) }.map {
                // A collection belongs to the business space when it has a team id. Sharing flags
                // are fixed to false, and editing and deleting to allowed, so every row offers
                // both actions.
                CollectionViewData(
                    id = it.commonSummary.id,
                    name = it.name.orEmpty(),
                    itemCount = it.vaultItems.orEmpty().size,
                    spaceData = SpaceData(businessSpace = it.commonSummary.teamId != null),
                    shared = false,
                    shareEnabled = false,
                    shareAllowed = false,
                    shareLimitedByTeam = false,
                    editAllowed = true,
                    deleteAllowed = true
                )
            }.sortedBy { it.name.lowercase() }
        }
    }

    fun deleteClicked(collectionId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The item is saved with its sync state set to Deleted instead of being removed
                // from storage; an id that matches nothing saves nothing.
                collectionDataQuery.queryByIds(listOf(collectionId)).forEach { dataSaver.save(it.copyWithAttrs { attrs -> attrs.syncState = SyncState.Deleted }) }
            }
            // Runs only after the IO work completes, so the reload sees the saved state.
            refresh()
        }
    }
}
