/*
 * Reads the name and sorted active members of the group named by the navigation argument on the IO
 * dispatcher, and publishes them as one pair.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.core.domain.sharing.SharingGroupMember
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The members of the group of the screen's "groupId" argument, under the group's name. */
class UserGroupMembersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataProvider: UserGroupDataProvider,
) : ViewModel() {
    /**
     * The !! throws when the group id argument is missing.
     */
    private val groupUid: String = savedStateHandle[SharingCenterFragment.ARG_GROUP_ID]!!
    /**
     * The state stays null until the name and the members have both been read.
     */
    private val mutableState = MutableStateFlow<Pair<String?, List<SharingGroupMember>>?>(null)
    val state: StateFlow<Pair<String?, List<SharingGroupMember>>?> = mutableState

    init {
        viewModelScope.launch {
            mutableState.value = withContext(Dispatchers.IO) {
                // The members arrive with refused and revoked members removed and admins first.
                dataProvider.getGroupName(groupUid) to dataProvider.getMembers(groupUid)
            }
        }
    }
}
