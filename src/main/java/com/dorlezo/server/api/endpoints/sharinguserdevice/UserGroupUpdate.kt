/*
 * Carries a Gson-mapped request that pairs a group id, typed as UuidFormat, with the permission to
 * set.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

data class UserGroupUpdate(
    @SerializedName("groupId") val groupId: UuidFormat,
    @SerializedName("permission") val permission: Permission
)
