package com.dorlezo.server.api.endpoints.securefile

import com.google.gson.annotations.SerializedName

/**
 * The account's room for secure files, in bytes: what is left of the most it may hold.
 */
data class Quota(
    @SerializedName("remaining") val remaining: Long,
    @SerializedName("max") val max: Long
)
