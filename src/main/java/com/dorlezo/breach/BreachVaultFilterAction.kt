package com.dorlezo.breach

import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.storage.userdata.accessor.filter.lock.IgnoreLockFilter
import com.dorlezo.vault.model.DataIdentifierAttrsMutable
import com.dorlezo.core.domain.SyncState
import com.dorlezo.xml.domain.SyncObjectType

/**
 * When [actionKind] is 0, restricts a [VaultFilter] to the credentials whose ids are [captured];
 * otherwise sets the sync state of copied attributes depending on the [Breach] in [captured].
 */
class BreachVaultFilterAction(private val captured: Any, private val actionKind: Int) : Function1<Any, Unit> {
    /**
     * The list cast is unchecked: only ArrayList is verified at runtime, and a wrong element type
     * surfaces later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any) {
        when (actionKind) {
            0 -> {
                val vaultFilter = target as VaultFilter
                vaultFilter.applyLockFilter(IgnoreLockFilter)
                vaultFilter.filterByDataType(SyncObjectType.AUTHENTIFIANT)
                // Narrows to credentials only, with lock state ignored, whose uid is in captured.
                vaultFilter.filterByUids((captured as ArrayList<String>).toTypedArray())
            }
            else -> {
                val attrs = target as DataIdentifierAttrsMutable
                // Active breaches are written back as modified, and inactive ones are marked
                // deleted.
                attrs.syncState = if ((captured as Breach).isActive) SyncState.Modified else SyncState.Deleted
            }
        }
    }
}
