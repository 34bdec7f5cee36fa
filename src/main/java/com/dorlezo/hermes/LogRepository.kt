/*
 * Turns each tracking event into a JSON log and appends it to the log storage, then starts a flush
 * in the background. The log carries a fresh id, a millisecond timestamp, the event's name, its
 * collected properties and the app and device context. Storing happens on the caller's thread
 * before the flush is launched.
 */
package com.dorlezo.hermes

import android.content.Context
import android.content.pm.ApplicationInfo
import com.dorlezo.hermes.generated.definitions.App
import com.dorlezo.hermes.generated.definitions.BuildType
import com.dorlezo.hermes.generated.definitions.Device
import com.dorlezo.hermes.storage.LogStorage
import com.google.gson.JsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Where the program's usage events go: each is stored as a log (its name, properties, date and the
 * context of the app and device), then the stored logs are sent.
 */
@Singleton
class LogRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logStorage: LogStorage,
    private val logFlush: LogFlush,
    private val analyticsIdRepository: AnalyticsIdRepository,
    private val osInfo: OsInfo
) {
    /**
     * The SupervisorJob keeps one failed flush from cancelling the scope, so later events can
     * still launch flushes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun queueEvent(event: TrackingLog.Event) {
        val log = JsonObject()
        log.addProperty("id", UUID.randomUUID().toString())
        log.addProperty("date", System.currentTimeMillis())
        log.addProperty("name", event.name)
        log.add("properties", JsonCollector().also(event::collect).json)
        log.add("context", JsonCollector().also(logContext()::collect).json)
        logStorage.store(listOf(log))
        // Each event starts its own flush. LogFlush's mutex runs them one after another, and a
        // flush that finds storage empty returns at once.
        scope.launch { logFlush() }
    }

    private fun logContext(): com.dorlezo.hermes.generated.definitions.Context {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // A debuggable build reports as DEV, any other as PRODUCTION.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val app = App(version, if (debuggable) BuildType.DEV else BuildType.PRODUCTION)
        return com.dorlezo.hermes.generated.definitions.Context(app, null, Device(analyticsIdRepository.deviceAnalyticsId, osInfo.os))
    }
}
