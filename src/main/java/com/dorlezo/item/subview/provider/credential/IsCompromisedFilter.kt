/*
 * Narrows a vault query to security breach records by applying a data-type filter to the given
 * VaultFilter.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.xml.domain.SyncObjectType

private object IsCompromisedFilter : (VaultFilter) -> Unit {
    override fun invoke(filter: VaultFilter) {
        filter.filterByDataType(SyncObjectType.SECURITY_BREACH)
    }
}
