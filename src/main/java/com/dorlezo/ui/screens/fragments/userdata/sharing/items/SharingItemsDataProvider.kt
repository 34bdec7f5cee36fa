package com.dorlezo.ui.screens.fragments.userdata.sharing.items

import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharedVaultItem
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingDataProviderImpl
import javax.inject.Inject

/** The items that the user shares one to one with a person. */
class SharingItemsDataProvider @Inject constructor(private val dataProvider: SharingDataProviderImpl) {

    /**
     * The items of the sharings for two that the user accepted and in which the person is a
     * member still (not refused nor taken out), each once.
     */
    fun getItemsForUser(email: String): List<SharedVaultItem> = dataProvider.toVaultItems(
        dataProvider.getAcceptedGroups()
            .filter { group -> group.isAutoCreated && dataProvider.getActiveMembers(group.uid).any { it.email.equals(email, ignoreCase = true) } }
            .flatMap { dataProvider.getSharedItems(it.uid) }
    )
}
