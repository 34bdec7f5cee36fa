/*
 * Moves every stored log out of storage and sends them as one batch. On an API failure the batch
 * is appended back to storage and the count is reported.
 */
package com.dorlezo.hermes

import com.dorlezo.hermes.service.AnalyticsErrorReporter
import com.dorlezo.hermes.service.AnalyticsLogService
import com.dorlezo.hermes.storage.LogStorage
import com.dorlezo.server.api.exceptions.DorlezoApiException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sends the stored logs in one batch; when the server can't take them, they go back to the storage.
 */
@Singleton
class LogFlush @Inject constructor(
    private val logStorage: LogStorage,
    private val analyticsLogService: AnalyticsLogService,
    private val errorReporter: AnalyticsErrorReporter
) {
    /**
     * Runs flushes one at a time, so a failed batch is back in storage before the next flush reads
     * it.
     */
    private val mutex = Mutex()

    suspend operator fun invoke() = mutex.withLock {
        val logs = logStorage.takeAll()
        if (logs.isEmpty()) return@withLock
        try {
            analyticsLogService.send(logs)
        } catch (e: DorlezoApiException) {
            logStorage.store(logs)
            errorReporter.report(logs.size, e)
        }
    }
}
