/*
 * Turns a copy field of a vault item into text to copy. The field's mapper reads the summary
 * first. When the mapper throws to say that the value lives only in the sync object, the stored
 * item is queried by id and read again. The result is turned into text according to its kind, and
 * empty text becomes null.
 */
package com.dorlezo.util.clipboard.vault

import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

/**
 * Reads the text of a vault item's field: from its summary, or from the stored item when the
 * summary leaves the value out.
 */
interface VaultItemFieldContentService {
    fun hasContent(copyField: CopyField, summaryObject: SummaryObject): Boolean

    /** The text to copy, or null when the field is empty or the item is gone. */
    fun getContent(copyField: CopyField, summaryObject: SummaryObject): String?
}

class VaultItemFieldContentServiceImpl @Inject constructor(
    private val vaultDataQuery: VaultDataQuery
) : VaultItemFieldContentService {

    /**
     * A field without a mapper counts as having no content.
     */
    override fun hasContent(copyField: CopyField, summaryObject: SummaryObject): Boolean =
        CopyFieldContentMapper.getMapper(copyField)?.hasContent(summaryObject) ?: false

    override fun getContent(copyField: CopyField, summaryObject: SummaryObject): String? {
        val mapper = CopyFieldContentMapper.getMapper(copyField) ?: return null
        val content = try {
            mapper.getContent(summaryObject)
        } catch (e: CopyFieldContentMapper.ContentOnlyInSyncObjectException) {
            // If the stored item can no longer be found, there is nothing to copy, so the method
            // returns null.
            val item = queryItem(summaryObject.commonSummary.id) ?: return null
            mapper.getContent(item.syncObject)
        }
        // Empty text becomes null, for example a linked identity whose name parts are all empty,
        // so callers see a single "nothing to copy" case.
        return content?.let(::toText)?.takeIf { it.isNotEmpty() }
    }

    private fun queryItem(id: String): VaultItem<*>? =
        vaultDataQuery.query(VaultFilter().apply { filterByUids(arrayOf(id)) })

    /**
     * Year-months use "MM/yy", so March 2027 becomes "03/27". Dates use the short localized
     * format. A linked identity is queried by its id, and its non-empty first, middle and last
     * names are joined with spaces; the result is null when that item is missing or is not an
     * identity.
     */
    private fun toText(content: CopyContent): String? = when (content) {
        is CopyContent.Ready.StringValue -> content.content
        is CopyContent.Ready.ObfuscatedValue -> content.content?.toString()
        is CopyContent.Ready.YearMonth -> content.content?.format(DateTimeFormatter.ofPattern("MM/yy"))
        is CopyContent.Ready.Date -> content.content?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        is CopyContent.FromLinkedIdentity -> (queryItem(content.identityId)?.syncObject as? SyncObject.Identity)?.let { identity ->
            listOfNotNull(identity.firstName, identity.middleName, identity.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }
}
