/*
 * Builds one usage event from the given fields and sends it. JvmOverloads lets Java callers omit
 * the subaction and origin, which default to null.
 */
package com.dorlezo.csvimport.logging

import com.dorlezo.logging.usage.LogEventBuilder

/**
 * Usage logs of the import screens.
 */
object UsageLogger {
    @JvmOverloads
    fun log(type: String, action: String, subaction: String? = null, origin: String? = null) =
        LogEventBuilder.create().setType(type).setAction(action).setSubaction(subaction).setOrigin(origin).send(false)
}
