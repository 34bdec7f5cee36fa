/*
 * Builds audit-log details for one vault item, but only when it is a credential assigned to a
 * space whose audit log is enabled, and returns null otherwise. The static entry point accepts an
 * item group and passes on its single item id. The instance method uses a summary the caller
 * supplies or loads the item by id from the vault.
 */
package com.dorlezo.sharing.util

import com.dorlezo.server.api.endpoints.sharinguserdevice.AuditLogDetails
import com.dorlezo.server.api.endpoints.sharinguserdevice.ItemGroup
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.teamspaces.isSpaceItem
import com.dorlezo.teamspaces.manager.TeamSpaceAccessor
import com.dorlezo.url.UrlUtils
import com.dorlezo.util.StringUtils
import com.dorlezo.util.inject.OptionalProvider
import com.dorlezo.vault.model.loginUrl
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.domain.SyncObjectType

class AuditLogHelper(
    private val vaultDataQuery: VaultDataQuery,
    private val teamSpaceAccessor: OptionalProvider<TeamSpaceAccessor>
) {
    companion object {
        @JvmStatic
        fun findAuditLogDetails(
            helper: AuditLogHelper,
            itemGroup: ItemGroup
        ): AuditLogDetails? {
            // singleOrNull gives null when the group has no items or several, so only groups with
            // exactly one item get details.
            val itemId = itemGroup.items?.singleOrNull()?.itemId
            if (itemId != null) {
                return helper.buildAuditLogDetails(summary = null, itemId = itemId)
            }
            return null
        }
    }

    fun buildAuditLogDetails(
        summary: SummaryObject?,
        itemId: String
    ): AuditLogDetails? {
        // A summary the caller supplies is used as is and skips the query; a loaded item of any
        // type other than AUTHENTIFIANT becomes null.
        val item = summary
            ?: vaultDataQuery.query(
                filter = vaultFilter {
                    specificUid(itemId)
                }
            )?.let {
                when (it.syncObjectType) {
                    SyncObjectType.AUTHENTIFIANT -> it.toSummary<SummaryObject.Authentifiant>()
                    else -> null
                }
            }
        if (item != null) {
            val teamId = item.spaceId()
            // The team accessor is fetched only when the item has a space id.
            val teamAccessor = teamId?.let { teamSpaceAccessor.get() }
            val currentTeamSpace = teamId?.let { teamAccessor?.get(it) }
            val isAssignedToSpace = item.isSpaceItem() && (StringUtils.isNotEmpty(item.spaceId()))

            // All three conditions must hold; the url is the domain of the parsed login URL, and
            // it is null when the item has no login URL or a step returns null.
            if (isAssignedToSpace && currentTeamSpace?.isAuditLogEnabled() == true && item is SummaryObject.Authentifiant) {
                val type = AuditLogDetails.Type.AUTHENTIFIANT
                return AuditLogDetails(
                    url = item.loginUrl()
                        ?.let { UrlUtils.parseUrl(it) }
                        ?.let { UrlUtils.domainOf(it) },
                    inFullSeeOverview = true,
                    type = type
                )
            }
        }
        return null
    }
}
