/*
 * Loads one group's name and shared items on the IO dispatcher, for the group named by the
 * navigation argument, and publishes them together once both are read.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharedVaultItem
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The items that the group of the screen's "groupId" argument shares, under the group's name. */
class UserGroupItemsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataProvider: UserGroupDataProvider,
) : ViewModel() {
    /**
     * The !! throws when the argument is missing, so this screen is only reachable with a group
     * id.
     */
    private val groupUid: String = savedStateHandle[SharingCenterFragment.ARG_GROUP_ID]!!
    /**
     * The state holds the group name and the item list as one Pair, and stays null until both have
     * loaded.
     */
    private val mutableState = MutableStateFlow<Pair<String?, List<SharedVaultItem>>?>(null)
    val state: StateFlow<Pair<String?, List<SharedVaultItem>>?> = mutableState

    init {
        viewModelScope.launch {
            mutableState.value = withContext(Dispatchers.IO) {
                // The two reads run one after the other, and the pair is assigned only when both
                // are done.
                dataProvider.getGroupName(groupUid) to dataProvider.getItems(groupUid)
            }
        }
    }
}
