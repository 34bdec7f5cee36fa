package com.dorlezo.http.logs

import android.content.Context
import com.dorlezo.server.api.analytics.AnalyticsApi
import com.dorlezo.server.api.exceptions.DorlezoApiException
import com.google.gson.JsonParser
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Sends the usage logs to the analytics endpoint, from the send tasks' own threads.
 */
object UsageLogSender {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UsageLogEntryPoint {
        fun getAnalyticsApi(): AnalyticsApi
    }

    /** Sends the logs in one batch; false when the server could not take them. */
    @JvmStatic
    fun send(context: Context, logs: List<JSONObject>): Boolean {
        val analyticsApi = EntryPointAccessors.fromApplication(context, UsageLogEntryPoint::class.java).getAnalyticsApi()
        return try {
            runBlocking { analyticsApi.sendLogs(logs.map { JsonParser.parseString(it.toString()).asJsonObject }) }
            true
        } catch (e: DorlezoApiException) {
            false
        }
    }
}
