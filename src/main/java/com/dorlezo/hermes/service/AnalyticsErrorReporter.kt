package com.dorlezo.hermes.service

import com.dorlezo.logging.Logger
import javax.inject.Inject

/**
 * Tells of logs that could not be sent; they stay stored for the next flush.
 */
class AnalyticsErrorReporter @Inject constructor() {
    fun report(count: Int, error: Throwable) {
        Logger.warn("Hermes", "$count logs not sent, kept for the next flush", error)
    }
}
