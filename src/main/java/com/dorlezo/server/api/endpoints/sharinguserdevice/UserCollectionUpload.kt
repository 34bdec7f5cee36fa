package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * A user invited to a collection, with the collection key encrypted for the user.
 */
data class UserCollectionUpload(
    @SerializedName("login") val login: String,
    @SerializedName("permission") val permission: Permission,
    @SerializedName("proposeSignature") val proposeSignature: String,
    @SerializedName("collectionKey") val collectionKey: String? = null,
    @SerializedName("acceptSignature") val acceptSignature: String? = null,
    @SerializedName("proposeSignatureUsingAlias") val proposeSignatureUsingAlias: Boolean? = null
)
