/*
 * Loads the collections once, off the main thread, and keeps a filtered, sorted copy in a state
 * flow for the selector screen. The full list lives in all, and both the initial load and every
 * query change end in filter, which rewrites the visible list. shouldShowNewCollection checks the
 * formatted name against the item's own collections and against every loaded one.
 */
package com.dorlezo.item.collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.item.subview.ItemCollectionListSubView
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.vault.model.formatCollectionName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collections of the item's space that the item is not in yet (the screen's
 * "temporaryPrivateCollectionsName" and "spaceId" arguments), narrowed by the typed query; a
 * typed name that no collection has offers a new collection.
 */
@HiltViewModel
class CollectionSelectorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val collectionDataQuery: CollectionDataQuery
) : ViewModel() {
    /**
     * Holds names only; a missing argument gives an empty list, so nothing is excluded.
     */
    private val itemCollections: List<String> = savedStateHandle.get<Array<String>>("temporaryPrivateCollectionsName")?.toList().orEmpty()
    private val spaceId: String? = savedStateHandle["spaceId"]
    private var all: List<ItemCollectionListSubView.Collection> = emptyList()
    private val state = MutableStateFlow<List<ItemCollectionListSubView.Collection>>(emptyList())
    val collections: StateFlow<List<ItemCollectionListSubView.Collection>> = state
    val query = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // A null team id and a null spaceId both compare as empty, so collections without a
            // team match a screen without a space; unnamed collections are dropped and the rest
            // are sorted case-blind.
            all = withContext(Dispatchers.IO) { collectionDataQuery.queryAll(CollectionFilter()) }
                .filter { it.commonSummary.teamId.orEmpty() == spaceId.orEmpty() }
                .mapNotNull { ItemCollectionListSubView.Collection(it.commonSummary.id, it.name ?: return@mapNotNull null, false) }
                .sortedBy { it.name.lowercase() }
            filter()
        }
    }

    fun setQuery(value: String) {
        query.value = value
        filter()
    }

    private fun filter() {
        // The item's own collections are excluded by exact name, while the trimmed query matches
        // case-blind: " work " keeps both "Homework" and "Work trips".
        state.value = all.filter { it.name !in itemCollections && it.name.contains(query.value.trim(), ignoreCase = true) }
    }

    fun newCollectionName(): String = query.value

    fun shouldShowNewCollection(): Boolean {
        val name = formatCollectionName(query.value)
        return name.isNotEmpty() && name !in itemCollections && all.none { it.name == name }
    }
}
