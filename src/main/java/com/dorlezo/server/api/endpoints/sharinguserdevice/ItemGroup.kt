package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * A group of shared items with its members: users, user groups and collections, each holding the
 * group's key; each item holds its own key encrypted with the group's.
 */
data class ItemGroup(
    @SerializedName("groupId") val groupId: String,
    @SerializedName("revision") val revision: Long,
    @SerializedName("users") val users: List<UserDownload>? = null,
    @SerializedName("groups") val groups: List<UserGroupMember>? = null,
    @SerializedName("collections") val collections: List<CollectionDownload>? = null,
    @SerializedName("items") val items: List<Item>? = null,
    @SerializedName("teamId") val teamId: Long? = null
) {
    data class Item(
        @SerializedName("itemId") val itemId: String,
        @SerializedName("itemKey") val itemKey: String
    )
}
