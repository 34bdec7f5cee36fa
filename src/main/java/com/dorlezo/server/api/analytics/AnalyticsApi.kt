/*
 * Posts a batch of JSON usage logs to the analytics endpoint through the shared client, signing
 * the request with the analytics key pair and the server-synced clock.
 */
package com.dorlezo.server.api.analytics

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The analytics endpoint: takes a batch of usage logs, signed with the analytics keys.
 */
class AnalyticsApi(
    private val client: DorlezoApiClient,
    private val authorization: Authorization.Analytics,
    private val time: DorlezoTime
) {
    /**
     * Gson writes this as one object holding the logs array under "logs".
     */
    data class Request(
        @SerializedName("logs")
        val logs: List<JsonObject>
    )

    /**
     * getClock may suspend to sync with the server before execute is called; with Unit as data,
     * only the request id carries information.
     */
    suspend fun sendLogs(logs: List<JsonObject>): Response<Unit> = client.execute(
        path = "analytics/SendLogs",
        request = Request(logs),
        responseClass = Unit::class.java,
        exceptions = emptyMap(),
        clock = time.getClock(),
        appAuthorization = Authorization.App(authorization.accessKey, authorization.secretKey)
    )
}
