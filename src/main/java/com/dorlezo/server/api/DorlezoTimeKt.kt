/*
 * Exposes a factory function named like the interface that builds DorlezoTimeImpl, with
 * synchronization on unless disabled.
 */
@file:JvmName("DorlezoTimeKt")

package com.dorlezo.server.api

import com.dorlezo.server.api.endpoints.time.GetRemoteTimeService
import java.time.Clock

fun DorlezoTime(
    timeService: GetRemoteTimeService,
    clock: Clock,
    needSynchronizedClock: Boolean = true
): DorlezoTime = DorlezoTimeImpl(
    timeService = timeService,
    clock = clock,
    needSynchronizedClock = needSynchronizedClock
)
