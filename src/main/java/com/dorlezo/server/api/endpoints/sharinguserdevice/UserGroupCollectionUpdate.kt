/*
 * Pairs a group UUID with a permission under the JSON keys groupUUID and permission, and both are
 * required.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

data class UserGroupCollectionUpdate(
    @SerializedName(value = "groupUUID") val groupUUID: UuidFormat,
    @SerializedName(value = "permission") val permission: Permission
)
