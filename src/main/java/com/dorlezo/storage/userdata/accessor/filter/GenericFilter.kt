/*
 * Holds the criteria of a vault, counter or collection query as nullable fields, with null meaning
 * the criterion is not applied. Each setter replaces the earlier value rather than adding to it,
 * and resetFilters clears them all.
 */
package com.dorlezo.storage.userdata.accessor.filter

import com.dorlezo.storage.userdata.accessor.filter.lock.IgnoreLockFilter
import com.dorlezo.storage.userdata.accessor.filter.uid.SpecificUidFilter
import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.xml.domain.SyncObjectType

/**
 * What a vault query keeps: the item types, the ids and the space, each unset meaning any.
 */
open class GenericFilter {
    var uidFilter: SpecificUidFilter? = null
    var dataTypes: Set<SyncObjectType>? = null
    var space: TeamSpace? = null
    var lockFilter: IgnoreLockFilter? = null

    fun specificUid(uid: String) = filterByUids(arrayOf(uid))

    /**
     * Null ids are dropped, so [null, "a"] keeps only "a".
     */
    fun filterByUids(uids: Array<out String?>) {
        uidFilter = SpecificUidFilter(uids.filterNotNull().toTypedArray())
    }

    /**
     * A call with no types stores an empty set, which is not the same as null.
     */
    fun filterByDataType(vararg types: SyncObjectType) {
        dataTypes = types.toSet()
    }

    fun filterBySpace(space: TeamSpace) {
        this.space = space
    }

    fun applyLockFilter(filter: IgnoreLockFilter) {
        lockFilter = filter
    }

    open fun resetFilters() {
        uidFilter = null
        dataTypes = null
        space = null
        lockFilter = null
    }
}

class VaultFilter : GenericFilter()

class CounterFilter : GenericFilter()

/** A filter of collections; [vaultItems] keeps those that hold that item. */
class CollectionFilter : GenericFilter() {
    var vaultItems: CollectionVaultItems? = null

    init {
        filterByDataType(SyncObjectType.COLLECTION)
    }

    override fun resetFilters() {
        super.resetFilters()
        vaultItems = null
        // The base reset cleared the type, so it is set again to keep a reset collection filter on
        // collections only.
        filterByDataType(SyncObjectType.COLLECTION)
    }
}

fun vaultFilter(block: VaultFilter.() -> Unit): VaultFilter = VaultFilter().apply(block)
