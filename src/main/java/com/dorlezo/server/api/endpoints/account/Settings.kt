/*
 * Gson-mapped settings record pairing an InstantEpochSecond time with a content string.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("time") val time: InstantEpochSecond,
    @SerializedName("content") val content: String,
)
