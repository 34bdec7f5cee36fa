package com.dorlezo.csvimport

import com.dorlezo.csvimport.logging.UsageLogger

/** Usage logs of the browser-export import. */
object ChromeImportAnalytics {
    fun track(type: String, action: String, subaction: String?, origin: String) =
        UsageLogger.log(type, action, subaction, origin)
}
