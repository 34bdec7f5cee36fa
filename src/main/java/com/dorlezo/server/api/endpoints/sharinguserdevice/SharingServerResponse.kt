package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * The sharing groups that a call changed or asked for, and the ones the server could not give.
 */
data class SharingServerResponse(
    @SerializedName("itemGroups") val itemGroups: List<ItemGroup>? = null,
    @SerializedName("userGroups") val userGroups: List<UserGroup>? = null,
    @SerializedName("collections") val collections: List<Collection>? = null,
    @SerializedName("items") val items: List<CollectionServiceResponse.Item>? = null,
    @SerializedName("itemErrors") val itemErrors: List<ItemError>? = null,
    @SerializedName("itemGroupErrors") val itemGroupErrors: List<GroupError>? = null,
    @SerializedName("userGroupErrors") val userGroupErrors: List<GroupError>? = null
)
