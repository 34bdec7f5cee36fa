/*
 * Holds a JSON body with a group UUID, a permission, a propose signature and a collection key, all
 * required.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

/**
 * Only acceptSignature may be missing, and a Kotlin caller that omits it gets null.
 */
data class UserGroupCollectionInvite(
    @SerializedName(value = "groupUUID") val groupUUID: UuidFormat,
    @SerializedName(value = "permission") val permission: Permission,
    @SerializedName(value = "proposeSignature") val proposeSignature: String,
    @SerializedName(value = "collectionKey") val collectionKey: String,
    @SerializedName(value = "acceptSignature") val acceptSignature: String? = null
)
