/*
 * Holds the paused-list screen's state in a StateFlow and sends clicked rows as one-time
 * navigation events. reload launches refresh on the main dispatcher. refresh publishes Loading
 * with the previous items, then LoadedState with fresh items, or ErrorState that keeps the
 * previous items. A click sets needsRefresh before it queues the item.
 */
package com.dorlezo.autofill.actionssources.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.autofill.actionssources.model.ActionsSourcesDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the apps and websites where autofill is paused, and sends the one clicked to its pause
 * settings.
 */
@HiltViewModel
class ActionsSourcesViewModel @Inject constructor(
    private val dataProvider: ActionsSourcesDataProvider
) : ViewModel() {

    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * uiState is the read-only view of this same flow, so a write here reaches every collector of
     * uiState.
     */
    val mutableUiState = MutableStateFlow<ActionsSourcesState>(ActionsSourcesState.Initial)
    val uiState: StateFlow<ActionsSourcesState> = mutableUiState

    /**
     * Each sent item goes to a single collector once, unlike a state flow that replays its value.
     * BUFFERED lets send return at once until the buffer fills.
     */
    private val navigationChannel = Channel<ActionsSourcesItem.PauseItem>(Channel.BUFFERED)
    val navigation: Flow<ActionsSourcesItem.PauseItem> = navigationChannel.receiveAsFlow()

    /** Set when the user leaves for a pause setting, which may change the list. */
    var needsRefresh = false

    suspend fun refresh() {
        val previous = mutableUiState.value.content()
        // The previous items stay in Loading, so the list does not empty while a pull-to-refresh
        // runs.
        mutableUiState.value = ActionsSourcesState.Loading(previous.copy(isLoading = true))
        mutableUiState.value = try {
            ActionsSourcesState.LoadedState(ActionsSourcesContent(items = dataProvider.loadPausedItems()))
        } catch (e: Exception) {
            // Any exception from the load ends in the Generic error, with the previous items kept
            // and the loading flag cleared.
            ActionsSourcesState.ErrorState(previous.copy(isLoading = false), ActionsSourcesErrorType.Generic)
        }
    }

    fun reload() {
        viewModelScope.launch(dispatcher) { refresh() }
    }

    /** The error panel's retry button. */
    fun onButtonClicked() = reload()

    fun onPauseItemClicked(item: ActionsSourcesItem.PauseItem) {
        needsRefresh = true
        viewModelScope.launch { navigationChannel.send(item) }
    }
}
