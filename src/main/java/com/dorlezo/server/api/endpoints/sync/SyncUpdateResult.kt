/*
 * Holds the epoch-millisecond timestamp that a sync update returns.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

data class SyncUpdateResult(
    @SerializedName("timestamp")
    val timestamp: InstantEpochMilli
)
