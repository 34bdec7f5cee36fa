/*
 * Provides a clock corrected by the offset between a remote time service and the injected local
 * clock, fetched once and then reused. getClock starts one shared background request under a mutex
 * and awaits it, while later calls return the finished clock without locking. getClockOrDefault
 * never suspends and falls back to the given clock until a result exists. Calling invalidate on
 * the current clock clears the cache, so the next getClock fetches again.
 */
package com.dorlezo.server.api

import com.dorlezo.server.api.endpoints.time.GetRemoteTimeService
import com.dorlezo.server.api.time.toInstant
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DorlezoTimeImpl(
    private val timeService: GetRemoteTimeService,
    private val clock: Clock,
    private val needSynchronizedClock: Boolean
) : DorlezoTime {
    /**
     * Guards creation of the deferred so concurrent first callers share one remote request rather
     * than each starting their own.
     */
    private val deferredSynchronizedClockMutex = Mutex()
    private var deferredSynchronizedClock: Deferred<SynchronizedClock>? = null

    private val deferredSynchronizedClockIfCompletedSuccessfully: Deferred<DorlezoTime.SynchronizedClock>?
        get() = deferredSynchronizedClockIfNotCancelled?.takeIf { it.isCompleted }

    private val deferredSynchronizedClockIfNotCancelled: Deferred<DorlezoTime.SynchronizedClock>?
        get() = deferredSynchronizedClock?.takeIf { !it.isCancelled }

    private val synchronizedClockIfCompletedSuccessfully: DorlezoTime.SynchronizedClock?
        get() = deferredSynchronizedClockIfCompletedSuccessfully?.getCompleted()

    override suspend fun getClock(): DorlezoTime.SynchronizedClock {
        // With synchronization turned off, the local clock is wrapped with a zero offset and the
        // remote service is never called.
        if (!needSynchronizedClock) return SynchronizedClock(clock, Duration.ZERO)
        // Fast path that skips the mutex once a result is already available.
        synchronizedClockIfCompletedSuccessfully?.let { return it }
        val deferredSynchronizedClock = deferredSynchronizedClockMutex.withLock {
            // A cancelled deferred counts as absent, so a fresh request replaces it.
            deferredSynchronizedClockIfNotCancelled ?: GlobalScope.async(Dispatchers.Default) {
                // Offset between the server time and the local clock
                val baseInstant = timeService.execute().data.timestamp.toInstant()
                // For example, local 12:00:00 and server 12:00:05 give an offset of +5 seconds.
                SynchronizedClock(clock, Duration.between(clock.instant(), baseInstant))
            }.also {
                deferredSynchronizedClock = it
            }
        }
        return deferredSynchronizedClock.await()
    }

    override fun getClockOrDefault(systemClock: Clock): Clock {
        return synchronizedClockIfCompletedSuccessfully ?: systemClock
    }

    inner class SynchronizedClock(
        private val baseClock: Clock,
        private val offset: Duration
    ) : DorlezoTime.SynchronizedClock() {

        override fun instant(): Instant = baseClock.instant().plus(offset)

        override fun getZone(): ZoneId = baseClock.zone

        /**
         * The offset is kept across zone changes, and an unchanged zone returns this same
         * instance.
         */
        override fun withZone(zone: ZoneId): Clock {
            return if (zone == baseClock.zone) {
                this
            } else {
                SynchronizedClock(baseClock.withZone(zone), offset)
            }
        }

        override fun hashCode(): Int {
            return baseClock.hashCode() xor offset.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return other is SynchronizedClock &&
                    baseClock == other.baseClock &&
                    offset == other.offset
        }

        override fun invalidate() {
            // Clears the cache only when this clock is the cached one, so a stale clock cannot
            // discard a newer result.
            if (this == synchronizedClockIfCompletedSuccessfully) {
                deferredSynchronizedClock = null
            }
        }

        override fun toString(): String = "DorlezoTimeImpl.SynchronizedClock[$baseClock,$offset]"
    }
}
