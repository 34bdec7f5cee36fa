/*
 * Bundles several item update actions behind one function object chosen by id, where ids 0 and 3,
 * 1 and 4, and 2 and 5 run identical bodies. Each branch casts the argument to a collection
 * builder, mutable item attributes or a generic filter and copies data from the captured item into
 * it.
 */
package com.dorlezo.item

import com.dorlezo.storage.userdata.accessor.filter.GenericFilter
import com.dorlezo.storage.userdata.accessor.filter.uid.SpecificUidFilter
import com.dorlezo.vault.model.DataIdentifierAttrsMutable
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.toCollectionVaultItem
import com.dorlezo.xml.domain.SyncObject
import java.time.Instant

// Shared body of several item update lambdas, selected by [id].
internal class ItemCopyFunction(private val item: VaultItem<*>?, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0, 3 -> {
                val builder = p1 as SyncObject.Collection.Builder
                builder.vaultItems = builder.vaultItems.orEmpty().plus(item!!.toCollectionVaultItem())
            }
            1, 4 -> {
                val mutable = p1 as DataIdentifierAttrsMutable
                mutable.locallyViewedDate = Instant.now()
                // Bumps the stored count by one, so an item used 4 times is recorded as 5.
                mutable.locallyUsedCount = item!!.locallyUsedCount + 1L
            }
            2, 5 -> {
                val mutable = p1 as DataIdentifierAttrsMutable
                // Keeps the item's original creation time and falls back to now only when none is
                // recorded.
                mutable.creationDate = item!!.syncObject.creationDatetime ?: Instant.now()
                mutable.userModificationDate = Instant.now()
                mutable.markAsModified()
            }
            6 -> {
                val builder = p1 as SyncObject.Collection.Builder
                builder.vaultItems = builder.vaultItems.orEmpty()
                    .plus((item!!.syncObject as SyncObject.Collection).vaultItems ?: emptyList())
            }
            7 -> {
                val mutable = p1 as DataIdentifierAttrsMutable
                mutable.sharingPermission = item!!.sharingPermission
            }
            else -> {
                val filter = p1 as GenericFilter
                // Only this branch accepts a null item or a collection without items, producing a
                // filter over zero uids; entries without an id are dropped.
                val uids = (item?.syncObject as SyncObject.Collection?)?.vaultItems
                    ?.mapNotNull { it.id }
                    ?: emptyList()
                filter.uidFilter = SpecificUidFilter(uids.toTypedArray())
            }
        }
    }
}
