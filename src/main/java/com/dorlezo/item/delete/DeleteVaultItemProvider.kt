package com.dorlezo.item.delete

import com.dorlezo.core.domain.SyncState
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

/**
 * Deletes a vault item: it is kept marked deleted until the sync has sent its removal, and the
 * collections that held it let it go.
 */
class DeleteVaultItemProvider @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver
) {
    @Suppress("UNCHECKED_CAST")
    fun deleteItem(itemId: String): Boolean {
        val item = vaultDataQuery.query(vaultFilter { specificUid(itemId) }) ?: return false
        val collections = (vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.COLLECTION) }) as List<VaultItem<SyncObject.Collection>>)
            .filter { collection -> collection.syncObject.vaultItems.orEmpty().any { it.id == itemId } }
            .map { collection ->
                collection.withSyncObject { vaultItems = vaultItems?.filter { it.id != itemId } }.copyWithAttrs { it.syncState = SyncState.Modified }
            }
        return dataSaver.save(listOf(item.copyWithAttrs { it.syncState = SyncState.Deleted }) + collections)
    }
}
