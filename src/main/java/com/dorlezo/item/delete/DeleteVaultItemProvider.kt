package com.dorlezo.item.delete

import com.dorlezo.core.domain.SyncState
import com.dorlezo.storage.userdata.accessor.CollectionDataQuery
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.toCollectionVaultItem
import com.dorlezo.vault.model.withoutItem
import javax.inject.Inject

/**
 * Deletes a vault item: it is kept marked deleted until the sync has sent its removal, and the
 * collections that held it let it go.
 */
class DeleteVaultItemProvider @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver,
    private val collectionDataQuery: CollectionDataQuery
) {
    fun deleteItem(itemId: String): Boolean {
        val item = vaultDataQuery.query(vaultFilter { specificUid(itemId) }) ?: return false
        val holders = collectionDataQuery.queryAll(CollectionFilter().apply { vaultItems = item.toCollectionVaultItem() })
        val collections = collectionDataQuery.queryByIds(holders.map { it.commonSummary.id }).map { it.withoutItem(itemId) }
        return dataSaver.save(listOf(item.copyWithAttrs { it.syncState = SyncState.Deleted }) + collections)
    }
}
