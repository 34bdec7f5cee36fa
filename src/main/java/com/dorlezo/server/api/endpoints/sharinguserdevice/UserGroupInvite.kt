/*
 * Has the same shape as UserGroupCollectionInvite, but names the group under the JSON key groupId
 * and carries groupKey in place of collectionKey; only acceptSignature may be null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

data class UserGroupInvite(
    @SerializedName(value = "groupId") val groupId: UuidFormat,
    @SerializedName(value = "permission") val permission: Permission,
    @SerializedName(value = "proposeSignature") val proposeSignature: String,
    @SerializedName(value = "groupKey") val groupKey: String,
    @SerializedName(value = "acceptSignature") val acceptSignature: String? = null
)
