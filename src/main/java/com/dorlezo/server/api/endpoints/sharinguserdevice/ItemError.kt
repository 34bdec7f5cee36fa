package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.google.gson.annotations.SerializedName

/**
 * An item that the server could not give back, and why.
 */
data class ItemError(
    @SerializedName("itemId") val itemId: String,
    @SerializedName("message") val message: String
)
