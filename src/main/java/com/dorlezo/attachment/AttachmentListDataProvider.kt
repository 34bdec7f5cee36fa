package com.dorlezo.attachment

import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The files attached to one vault item: read from the attachments JSON handed (or else the stored
 * item's), and written back to the item, marked modified for the sync, as files are added or
 * deleted.
 */
class AttachmentListDataProvider(
    private val uuid: String,
    attachments: String?,
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver
) : AttachmentListContract.DataProvider {
    private val gson = Gson()

    val items: MutableList<AttachmentItem> = (attachments ?: storedItem()?.syncObject?.attachments)?.let {
        gson.fromJson<List<Attachment>>(it, object : TypeToken<List<Attachment>>() {}.type)
    }.orEmpty().map(::AttachmentItem).toMutableList()

    override fun attachments(): List<Attachment> = items.map { it.attachment }

    fun add(attachment: Attachment): Boolean {
        items.add(AttachmentItem(attachment))
        return saveItem()
    }

    fun remove(attachment: Attachment): Boolean {
        items.removeAll { it.attachment.id == attachment.id }
        return saveItem()
    }

    private fun storedItem() = vaultDataQuery.query(vaultFilter { specificUid(uuid) })

    private fun saveItem(): Boolean {
        val item = storedItem() ?: return false
        return dataSaver.save(item.copyWithAttrs { attrs ->
            attrs.attachments = gson.toJson(items.map { it.attachment })
            attrs.markAsModified()
        })
    }
}
