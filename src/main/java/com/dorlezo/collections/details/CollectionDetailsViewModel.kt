/*
 * Holds the loaded collection as Details, which stays null until the first load or when the
 * collection is not found. refresh reads the collection by its id, then the vault items selected
 * by a filter built from it, off the main thread, and then publishes the result.
 */
package com.dorlezo.collections.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.item.ItemCopyFunction
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One collection (the screen's "collectionId" argument): its name and the vault items it holds; null while it loads. */
class CollectionDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val collectionDataQuery: CollectionDataQuery,
    private val vaultDataQuery: VaultDataQuery
) : ViewModel() {
    data class Details(val name: String, val items: List<VaultItem<*>>)

    /**
     * checkNotNull throws at creation if the argument is missing, so every later read has an id.
     */
    private val collectionId: String = checkNotNull(savedStateHandle["collectionId"])
    private val state = MutableStateFlow<Details?>(null)
    val uiState: StateFlow<Details?> = state

    fun refresh() {
        viewModelScope.launch {
            // The queries run on the IO dispatcher, and the result is assigned back in
            // viewModelScope, which runs on the main thread.
            state.value = withContext(Dispatchers.IO) {
                // A missing collection publishes null, which leaves the screen on its loading
                // view.
                val collection = collectionDataQuery.queryByIds(listOf(collectionId)).firstOrNull() ?: return@withContext null
                val items = vaultDataQuery.queryAll(vaultFilter(ItemCopyFunction(collection, 8)))
                // A missing name is shown as empty text.
                Details(collection.syncObject.name.orEmpty(), items)
            }
        }
    }
}
