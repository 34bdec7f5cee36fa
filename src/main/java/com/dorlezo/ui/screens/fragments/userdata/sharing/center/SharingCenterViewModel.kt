/*
 * Loads the sharing center's three lists on the IO dispatcher into one State and publishes it as a
 * StateFlow that starts at null. Answering an invitation writes the answer first and then reloads
 * everything, so the screen only ever shows a complete, freshly read state.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.core.domain.sharing.SharingGroup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The sharing center's lists: the invitations to answer, the people and the groups that the user shares with. */
class SharingCenterViewModel @Inject constructor(private val dataProvider: SharingDataProviderImpl) : ViewModel() {

    data class State(
        val invitations: List<SharingGroup>,
        val contacts: List<SharingUser>,
        val userGroups: List<SharingGroup>,
    ) {
        /**
         * This is true only when there are no invitations, no contacts and no groups; the fragment
         * shows its empty text on it.
         */
        val isEmpty: Boolean
            get() = invitations.isEmpty() && contacts.isEmpty() && userGroups.isEmpty()
    }

    private val mutableState = MutableStateFlow<State?>(null)
    val state: StateFlow<State?> = mutableState

    init {
        // The load starts as soon as the view model is built, so a collector may first see null.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mutableState.value = withContext(Dispatchers.IO) {
                // The three provider reads run one after another on the IO dispatcher, and the
                // finished State is assigned back on the main dispatcher.
                State(dataProvider.getPendingInvitations(), dataProvider.getContacts(), dataProvider.getUserGroups())
            }
        }
    }

    fun answerInvitation(groupUid: String, accept: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { dataProvider.answerInvitation(groupUid, accept) }
            // The reload starts only after the write has finished, so the answered invitation is
            // no longer PENDING and drops out of the list.
            refresh()
        }
    }
}
