/*
 * Models a collection service reply that Gson fills from JSON: lists of user groups, item groups,
 * collections and items, separate error lists for items, item groups and user groups, and a
 * sharing version number.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a reply that omits a key leaves that
 * property null rather than empty, and callers check for null before iterating.
 */
data class CollectionServiceResponse(
    @SerializedName(value = "userGroups")
    val userGroups: List<UserGroup>? = null,
    @SerializedName(value = "itemGroups")
    val itemGroups: List<ItemGroup>? = null,
    @SerializedName(value = "collections")
    val collections: List<Collection>? = null,
    @SerializedName(value = "itemErrors")
    val itemErrors: List<ItemError>? = null,
    @SerializedName(value = "itemGroupErrors")
    val itemGroupErrors: List<GroupError>? = null,
    @SerializedName(value = "sharingVersion")
    val sharingVersion: Double? = null,
    @SerializedName(value = "userGroupErrors")
    val userGroupErrors: List<GroupError>? = null,
    @SerializedName(value = "items")
    val items: List<Item>? = null
) {
    /**
     * One entry of the items list, holding an id, its content as a string and a timestamp kept as
     * a Double.
     */
    data class Item(
        @SerializedName(value = "itemId")
        val itemId: String,
        @SerializedName(value = "content")
        val content: String,
        @SerializedName(value = "timestamp")
        val timestamp: Double
    )
}
