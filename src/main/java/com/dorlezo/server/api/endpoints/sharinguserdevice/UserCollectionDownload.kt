package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * A user in a collection, with the collection's key encrypted for the user.
 */
data class UserCollectionDownload(
    @SerializedName("login") val login: String,
    @SerializedName("referrer") val referrer: String,
    @SerializedName("permission") val permission: Permission,
    @SerializedName("status") val status: Status,
    @SerializedName("collectionKey") val collectionKey: String? = null,
    @SerializedName("proposeSignature") val proposeSignature: String? = null,
    @SerializedName("acceptSignature") val acceptSignature: String? = null
)
