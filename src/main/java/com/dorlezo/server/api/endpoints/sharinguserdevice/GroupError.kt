package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * A group that the server could not give back, and why.
 */
data class GroupError(
    @SerializedName("groupId") val groupId: String,
    @SerializedName("message") val message: String
)
