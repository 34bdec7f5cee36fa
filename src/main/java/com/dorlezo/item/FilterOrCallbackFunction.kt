package com.dorlezo.item

import android.app.Activity
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType

// Either restricts a vault filter to one uid and type, or forwards a credential to a callback, selected by [id].
internal class FilterOrCallbackFunction(
    private val id: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // For id 0, first is the uid and second the type; otherwise first is the callback and
        // second the credential it receives.
        when (id) {
            0 -> {
                val filter = p1 as VaultFilter
                filter.specificUid(first as String)
                filter.filterByDataType(second as SyncObjectType)
            }
            else -> {
                p1 as Activity
                (first as (SyncObject.Authentifiant) -> Unit).invoke(second as SyncObject.Authentifiant)
            }
        }
    }
}
