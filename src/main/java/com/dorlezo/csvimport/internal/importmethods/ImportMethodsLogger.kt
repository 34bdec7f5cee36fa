/*
 * Logs the chooser's display and each click under one event type. A click's subaction is the
 * method's name in lower case, so CSV_FILE logs as csv_file.
 */
package com.dorlezo.csvimport.internal.importmethods

import com.dorlezo.csvimport.logging.UsageLogger

/** Usage logs of the import-method chooser. */
class ImportMethodsLogger {
    fun logDisplay(origin: String) = UsageLogger.log(TYPE, "show_import_methods", origin = origin)

    fun logMethodClicked(method: ImportMethodsSource.Method, origin: String) =
        UsageLogger.log(TYPE, "click_import_method", method.name.lowercase(), origin)

    private companion object {
        const val TYPE = "android_import_methods"
    }
}
