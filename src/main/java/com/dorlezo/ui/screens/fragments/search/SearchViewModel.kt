/*
 * The query lives in a public MutableStateFlow and the results behind a read-only StateFlow. Each
 * search cancels the previous job and runs SearchServiceImpl.search on the IO dispatcher.
 */
package com.dorlezo.ui.screens.fragments.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorlezo.vault.model.VaultItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The query, first the screen's "args_query" argument, and the vault items it finds. */
@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchService: SearchServiceImpl
) : ViewModel() {
    val query = MutableStateFlow(savedStateHandle.get<String>("args_query").orEmpty())
    private val state = MutableStateFlow<List<VaultItem<*>>>(emptyList())
    val results: StateFlow<List<VaultItem<*>>> = state
    private var searching: Job? = null

    init {
        // Runs once at creation, so a query from args_query is searched without any typing.
        search()
    }

    fun onQueryChanged(value: String) {
        query.value = value
        search()
    }

    private fun search() {
        // The text is read before launching, so the job searches the query as it stood at this
        // call.
        val text = query.value
        searching?.cancel()
        searching = viewModelScope.launch {
            // A cancelled job's result is dropped when withContext returns, so an older query
            // cannot overwrite a newer one.
            state.value = withContext(Dispatchers.IO) { searchService.search(text) }
        }
    }
}
