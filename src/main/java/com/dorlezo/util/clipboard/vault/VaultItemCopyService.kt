package com.dorlezo.util.clipboard.vault

import com.dorlezo.R
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.util.clipboard.ClipboardCopy
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import java.time.Instant
import javax.inject.Inject

/**
 * Copies a field of a vault item to the clipboard.
 */
interface VaultItemCopyService {
    fun hasContent(copyField: CopyField, summaryObject: SummaryObject): Boolean

    /**
     * Copies [copyField] of [item] and tells the copy listeners; with [updateLocalUsage], the item
     * counts one more use. False when the field has nothing to copy.
     */
    fun handleCopy(item: SummaryObject, copyField: CopyField, updateLocalUsage: Boolean = false): Boolean
}

/** Told of each field that the user copies from the vault. */
interface VaultItemCopyListener {
    fun onCopyFromVault(summaryObject: SummaryObject, copyField: CopyField)
}

/** The copy listeners that the graph holds (the follow-up notification's). */
class VaultItemCopyListenerHolderByInjection @Inject constructor(
    val listeners: Set<@JvmSuppressWildcards VaultItemCopyListener>
)

class VaultItemCopyServiceImpl @Inject constructor(
    private val fieldContentService: VaultItemFieldContentService,
    private val clipboardCopy: ClipboardCopy,
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver,
    private val listenerHolder: VaultItemCopyListenerHolderByInjection
) : VaultItemCopyService {

    override fun hasContent(copyField: CopyField, summaryObject: SummaryObject): Boolean =
        fieldContentService.hasContent(copyField, summaryObject)

    override fun handleCopy(item: SummaryObject, copyField: CopyField, updateLocalUsage: Boolean): Boolean {
        val content = fieldContentService.getContent(copyField, item) ?: return false
        clipboardCopy.copyToClipboard(content, copyField.isSensitive, feedback = R.string.copied_)
        if (updateLocalUsage) markUsed(item.commonSummary.id)
        listenerHolder.listeners.forEach { it.onCopyFromVault(item, copyField) }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun markUsed(id: String) {
        val item = vaultDataQuery.query(VaultFilter().apply { filterByUids(arrayOf(id)) }) ?: return
        val used = item.copyWithAttrs { it.locallyUsedCount += 1 }
        val credential = used.syncObject as? SyncObject.Authentifiant
        dataSaver.save(
            if (credential == null) used
            else (used as VaultItem<SyncObject.Authentifiant>).withSyncObject { lastUsedDate = Instant.now() }
                .copyWithAttrs { it.markAsModified() }
        )
    }
}
