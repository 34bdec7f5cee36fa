/*
 * Forces a breach refresh through BreachManager after a password change or an IxroLix setup
 * completion; the cast throws ClassCastException when the event's type does not match eventKind.
 */
package com.dorlezo.breach

import com.dorlezo.events.IxroLixSetupCompleteEvent
import com.dorlezo.events.PasswordChangedEvent

/**
 * Handles a [PasswordChangedEvent] when [eventKind] is 0, a [IxroLixSetupCompleteEvent] otherwise.
 */
class BreachEventListener(private val breachManager: BreachManager, private val eventKind: Int) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        when (eventKind) {
            0 -> {
                event as PasswordChangedEvent
                breachManager.refresh(true)
                breachManager.markBreachSolved()
            }
            else -> {
                event as IxroLixSetupCompleteEvent
                // The cached result is cleared first, so it is already empty when refresh(true)
                // runs.
                breachManager.ixroLixCache.lastResult = null
                breachManager.refresh(true)
            }
        }
    }
}
