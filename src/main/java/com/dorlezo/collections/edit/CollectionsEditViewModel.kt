/*
 * Holds the name typed for a collection and saves it as a vault item. When a collection id was
 * passed, init loads that collection's current name into the state. onNameChanged replaces the
 * name as the user types, and onSaveClicked writes either a renamed copy of the stored collection
 * or a new collection, then sets saved. The query and the save run on the IO dispatcher inside the
 * view model's scope.
 */
package com.dorlezo.collections.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Names a new collection, or renames the one of the "collectionId" argument. */
class CollectionsEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val collectionDataQuery: CollectionDataQuery,
    private val dataSaver: DataSaver
) : ViewModel() {
    data class State(val name: String = "", val saved: Boolean = false)

    /**
     * Null when no "collectionId" argument was given; then init loads nothing and a save builds a
     * new collection.
     */
    private val collectionId: String? = savedStateHandle["collectionId"]
    private val state = MutableStateFlow(State())
    val uiState: StateFlow<State> = state

    init {
        val id = collectionId
        if (id != null) viewModelScope.launch {
            // If no stored collection has the id, or it has no name, the field starts empty
            // instead of failing.
            val name = withContext(Dispatchers.IO) { collectionDataQuery.queryByIds(listOf(id)) }.firstOrNull()?.syncObject?.name
            state.value = State(name.orEmpty())
        }
    }

    fun onNameChanged(name: String) {
        state.value = state.value.copy(name = name)
    }

    fun onSaveClicked() {
        // Surrounding spaces are dropped, so "  Work " is saved as "Work"; a name that is blank
        // after trimming saves nothing and leaves saved false.
        val name = state.value.name.trim().takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                // For an existing collection, the stored item is copied with only its name changed
                // and its attributes marked as modified; with no id, or an id that finds nothing,
                // a new collection item is built.
                val item = collectionId?.let { collectionDataQuery.queryByIds(listOf(it)).firstOrNull() }
                    ?.let { it.copy(syncObject = it.syncObject.toBuilder().apply { this.name = name }.build()).copyWithAttrs { attrs -> attrs.markAsModified() } }
                    ?: newVaultItem(SyncObject.Collection.Builder().apply { this.name = name }.build())
                dataSaver.save(item)
            }
            // saved turns true only when the saver reports success.
            if (saved) state.value = state.value.copy(saved = true)
        }
    }
}
