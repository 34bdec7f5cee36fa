package com.dorlezo.hermes.service

import com.dorlezo.server.api.analytics.AnalyticsApi
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Sends a batch of usage logs to the analytics endpoint.
 */
class AnalyticsLogService @Inject constructor(private val analyticsApi: AnalyticsApi) {
    suspend fun send(logs: List<JsonObject>) {
        analyticsApi.sendLogs(logs)
    }
}
