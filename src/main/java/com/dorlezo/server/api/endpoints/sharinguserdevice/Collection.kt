package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * A shared collection: its keys, its users and user groups, each holding the collection's key.
 */
data class Collection(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("name") val name: String,
    @SerializedName("publicKey") val publicKey: String,
    @SerializedName("privateKey") val privateKey: String,
    @SerializedName("revision") val revision: Long,
    @SerializedName("users") val users: List<UserCollectionDownload>? = null,
    @SerializedName("userGroups") val userGroups: List<UserGroupCollectionDownload>? = null
)
