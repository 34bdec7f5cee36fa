/*
 * Maps one JSON object through its @SerializedName keys onto a record with a required name, uuid,
 * permission and status, plus four optional strings.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * The four nullable strings default to null, so Kotlin callers may leave them out.
 */
data class UserGroupCollectionDownload(
    @SerializedName(value = "referrer") val referrer: String? = null,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "permission") val permission: Permission,
    @SerializedName(value = "proposeSignature") val proposeSignature: String? = null,
    @SerializedName(value = "uuid") val uuid: String,
    @SerializedName(value = "collectionKey") val collectionKey: String? = null,
    @SerializedName(value = "status") val status: Status,
    @SerializedName(value = "acceptSignature") val acceptSignature: String? = null
)
