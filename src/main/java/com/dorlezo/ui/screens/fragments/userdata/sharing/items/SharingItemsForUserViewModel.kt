/*
 * Reads the items shared one-to-one with the person in the navigation argument, on the IO
 * dispatcher. It publishes them as a StateFlow that starts at null.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharedVaultItem
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The items shared with the person of the screen's "memberEmail" argument. */
@HiltViewModel
class SharingItemsForUserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataProvider: SharingItemsDataProvider,
) : ViewModel() {
    /**
     * The !! throws when the argument is missing. The value is public because the fragment uses it
     * as its header.
     */
    val email: String = savedStateHandle[SharingCenterFragment.ARG_MEMBER_EMAIL]!!
    /**
     * The list stays null until the read finishes, which lets the fragment tell "loading" apart
     * from "no items".
     */
    private val mutableItems = MutableStateFlow<List<SharedVaultItem>?>(null)
    val items: StateFlow<List<SharedVaultItem>?> = mutableItems

    init {
        viewModelScope.launch {
            // The read runs once, when the view model is built.
            mutableItems.value = withContext(Dispatchers.IO) { dataProvider.getItemsForUser(email) }
        }
    }
}
