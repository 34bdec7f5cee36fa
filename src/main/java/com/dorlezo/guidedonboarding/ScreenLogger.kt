package com.dorlezo.guidedonboarding

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.LogRepository
import com.dorlezo.hermes.TrackingLog

/**
 * The onboarding screens' usage log: a screen shown, a click on it (with its target's name when
 * one is set), each queued in the log repository.
 */
class ScreenLogger(private val logRepository: LogRepository) {

    fun logScreen(screen: String) = logRepository.queueEvent(ScreenLog("screen_shown", screen, null))

    fun logClick(screen: String, target: String?) = logRepository.queueEvent(ScreenLog("screen_click", screen, target))

    private class ScreenLog(override val name: String, private val screen: String, private val target: String?) : TrackingLog.Event {
        override fun collect(collector: JsonCollector) {
            collector.putString("screen", screen)
            collector.putString("target", target)
        }
    }
}

/** The target of the click being logged, when a screen sets one (none does). */
enum class ClickTarget {
    ;

    companion object {
        var current: ClickTarget? = null
    }
}
