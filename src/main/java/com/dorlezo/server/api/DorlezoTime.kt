package com.dorlezo.server.api

import java.time.Clock

/**
 * Source of the clock that signs the server requests, kept in step with the server's time.
 */
interface DorlezoTime {
    suspend fun getClock(): SynchronizedClock

    fun getClockOrDefault(systemClock: Clock): Clock

    abstract class SynchronizedClock : Clock() {
        /**
         * Drops this clock's offset, so that the next getClock asks the server again.
         */
        abstract fun invalidate()
    }
}
