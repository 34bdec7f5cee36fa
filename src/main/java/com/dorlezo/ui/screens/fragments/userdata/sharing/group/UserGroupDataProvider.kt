/*
 * Answers the group screens' questions by filtering and ordering what SharingDataProviderImpl
 * reads.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group

import com.dorlezo.core.domain.sharing.SharingGroupMember
import com.dorlezo.core.domain.sharing.SharingPermission
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharedVaultItem
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingDataProviderImpl
import javax.inject.Inject

/** A group's name, its members (the admins first) and the items that it shares. */
class UserGroupDataProvider @Inject constructor(private val dataProvider: SharingDataProviderImpl) {

    /**
     * The result is null when the group is not among the visible non-emergency groups, or when it
     * has no name.
     */
    fun getGroupName(groupUid: String): String? = dataProvider.getGroups().firstOrNull { it.uid == groupUid }?.groupName

    /**
     * false sorts before true, so admins come first, and each part is ordered by lowercased email.
     * For example, limited "amy" and admin "zoe" come out as zoe, then amy.
     */
    fun getMembers(groupUid: String): List<SharingGroupMember> = dataProvider.getActiveMembers(groupUid)
        .sortedWith(compareBy({ it.permission != SharingPermission.ADMIN }, { it.email.lowercase() }))

    /**
     * Vault items that no longer exist are dropped, duplicates are merged, and the rest are sorted
     * by title.
     */
    fun getItems(groupUid: String): List<SharedVaultItem> = dataProvider.toVaultItems(dataProvider.getSharedItems(groupUid))
}
