package com.dorlezo.welcome

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.LogRepository
import com.dorlezo.hermes.TrackingLog

/**
 * The welcome prompts' usage log: an event by its code ("91.1.0" shown, "91.1.1" login,
 * "91.1.2" create account) and the onboarding step reached, each queued in the log repository.
 */
class WelcomeLogger(private val logRepository: LogRepository) {

    fun logEvent(code: String) = logRepository.queueEvent(WelcomeLog("code", code))

    fun logStep(step: Int) = logRepository.queueEvent(WelcomeLog("step", step.toString()))

    private class WelcomeLog(private val key: String, private val value: String) : TrackingLog.Event {
        override val name: String = "welcome"

        override fun collect(collector: JsonCollector) = collector.putString(key, value)
    }
}
