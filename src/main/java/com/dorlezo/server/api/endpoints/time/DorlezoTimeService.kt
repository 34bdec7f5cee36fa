/*
 * Declares a suspend call that fetches the remote time, returning one timestamp read from the JSON
 * field timestamp.
 */
package com.dorlezo.server.api.endpoints.time

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface DorlezoTimeService {
    suspend fun execute(): Response<Data>

    data class Data(
        @SerializedName(value = "timestamp")
        val timestamp: InstantEpochSecond
    )
}
