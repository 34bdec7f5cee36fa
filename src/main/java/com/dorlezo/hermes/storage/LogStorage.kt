package com.dorlezo.hermes.storage

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The logs waiting to be sent, kept in the app's files (one log's JSON a line) so that a log queued
 * before the app stops is sent at a later start.
 */
@Singleton
class LogStorage @Inject constructor(@ApplicationContext context: Context) {
    private val file = File(context.filesDir, "hermes_logs")

    @Synchronized
    fun store(logs: List<JsonObject>) {
        file.appendText(logs.joinToString("") { "$it\n" })
    }

    /**
     * Takes every stored log out of the storage, oldest first; a line cut short when the app
     * stopped is dropped.
     */
    @Synchronized
    fun takeAll(): List<JsonObject> {
        if (!file.exists()) return emptyList()
        val logs = file.readLines().mapNotNull { line ->
            runCatching { JsonParser.parseString(line).asJsonObject }.getOrNull()
        }
        file.delete()
        return logs
    }
}
