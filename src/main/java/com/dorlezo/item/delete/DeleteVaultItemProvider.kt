package com.dorlezo.item.delete

import com.dorlezo.core.domain.SyncState
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import javax.inject.Inject

/**
 * Deletes a vault item: it is kept marked deleted until the sync has sent its removal.
 */
class DeleteVaultItemProvider @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver
) {
    fun deleteItem(itemId: String): Boolean {
        val item = vaultDataQuery.query(vaultFilter { specificUid(itemId) }) ?: return false
        return dataSaver.save(item.copyWithAttrs { it.syncState = SyncState.Deleted })
    }
}
