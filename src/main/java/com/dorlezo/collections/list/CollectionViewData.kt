/*
 * Immutable value for one collection: id, name, item count, optional space data, and flags for
 * sharing, editing and deleting.
 */
package com.dorlezo.collections.list

import com.dorlezo.collections.SpaceData

data class CollectionViewData(
    val id: String,
    val name: String,
    val itemCount: Int,
    val spaceData: SpaceData?,
    val shared: Boolean,
    val shareEnabled: Boolean,
    val shareAllowed: Boolean,
    val shareLimitedByTeam: Boolean,
    val editAllowed: Boolean,
    val deleteAllowed: Boolean
)
