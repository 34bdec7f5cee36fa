/*
 * Sets a chosen team space on whatever object a caller passes in, using the integer kind to decide
 * what the untyped argument is cast to and what is changed. Some kinds write the team's id into a
 * sync object builder or into mutable item attributes. Others narrow a collection, vault or
 * counter filter to the space, sometimes after resetting it and limiting it to certain data types.
 * One instance holds both values, so it can be reused as a (Any) -> Unit callback on many objects.
 */
package com.dorlezo.collections.edit

import com.dorlezo.feature.home.data.Filter
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.storage.userdata.accessor.filter.CounterFilter
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.storage.userdata.accessor.filter.lock.IgnoreLockFilter
import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.vault.model.DataIdentifierAttrsMutable
import com.dorlezo.xml.domain.SyncObject

// Applies the given team space to a filter, builder or item attributes, depending on kind.
class TeamSpaceApplier(val teamSpace: TeamSpace, val kind: Int) : (Any) -> Unit {

    /**
     * The kind fixed at construction picks the branch, and obj must be the type that branch casts
     * to; otherwise the cast throws ClassCastException before anything is changed.
     */
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                // Only the space criterion is added here; unlike kinds 16 and 17, the filter is
                // not reset first.
                val filter = obj as CollectionFilter
                filter.filterBySpace(teamSpace)
            }
            1 -> {
                val builder = obj as SyncObject.CallaFen.Builder
                // Builders and attributes receive the team's id, not the TeamSpace object itself.
                builder.spaceId = teamSpace.teamId
            }
            2 -> {
                val builder = obj as SyncObject.Passkey.Builder
                builder.spaceId = teamSpace.teamId
            }
            3 -> {
                // Kinds 3 through 15 all do the same thing: store teamSpace.teamId on the
                // attributes.
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            4 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            5 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            6 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            7 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            8 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            9 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            10 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            11 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            12 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            13 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            14 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            15 -> {
                val attrs = obj as DataIdentifierAttrsMutable
                attrs.teamSpaceId = teamSpace.teamId
            }
            16 -> {
                val filter = obj as CollectionFilter
                // resetFilters comes first, so filterBySpace is the last call made on the filter.
                filter.resetFilters()
                filter.filterBySpace(teamSpace)
            }
            17 -> {
                val filter = obj as CollectionFilter
                filter.resetFilters()
                filter.filterBySpace(teamSpace)
            }
            18 -> {
                val filter = obj as VaultFilter
                // There is no reset here: the lock filter is set to IgnoreLockFilter, then the
                // password types and the space are applied to the vault filter.
                filter.applyLockFilter(IgnoreLockFilter)
                filter.filterByDataTypes(Filter.FILTER_PASSWORD.types)
                filter.filterBySpace(teamSpace)
            }
            19 -> {
                val filter = obj as CounterFilter
                // Kinds 19 to 21 and the fallback follow the same order: reset, limit to one
                // Filter's types, then apply the space.
                filter.resetFilters()
                filter.filterByDataTypes(Filter.FILTER_SECURE_NOTE.types)
                filter.filterBySpace(teamSpace)
            }
            20 -> {
                val filter = obj as CounterFilter
                filter.resetFilters()
                filter.filterByDataTypes(Filter.FILTER_PAYMENT.types)
                filter.filterBySpace(teamSpace)
            }
            21 -> {
                val filter = obj as CounterFilter
                filter.resetFilters()
                filter.filterByDataTypes(Filter.FILTER_PERSONAL_INFO.types)
                filter.filterBySpace(teamSpace)
            }
            else -> {
                // Any kind not matched above lands here, including negative values and values
                // above 21; for example, kind 22 and kind -1 both count FILTER_ID types.
                val filter = obj as CounterFilter
                filter.resetFilters()
                filter.filterByDataTypes(Filter.FILTER_ID.types)
                filter.filterBySpace(teamSpace)
            }
        }
    }
}
