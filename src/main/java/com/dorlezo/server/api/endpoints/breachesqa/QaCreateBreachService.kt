package com.dorlezo.server.api.endpoints.breachesqa

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface QaCreateBreachService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * For tests only: publishes a breach, given as the JSON that GetBreach answers.
     */
    data class Request(
        @SerializedName("breach") val breach: String
    )

    data class Data(
        @SerializedName("breachId") val breachId: String,
        @SerializedName("revision") val revision: Long
    )
}
