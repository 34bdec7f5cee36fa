package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * A member's new permission in a group.
 */
data class UserUpdate(
    @SerializedName("userId") val userId: String,
    @SerializedName("permission") val permission: Permission
)
