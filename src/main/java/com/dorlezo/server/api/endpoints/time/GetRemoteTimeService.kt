/*
 * Declares the suspend call that fetches the server's time, which is returned as an epoch-second
 * timestamp read from JSON field timestamp.
 */
package com.dorlezo.server.api.endpoints.time

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface GetRemoteTimeService {

    suspend fun execute(): Response<Data>

    data class Data(
        @SerializedName("timestamp")
        val timestamp: InstantEpochSecond
    )
}
