package com.dorlezo.csvimport

import com.dorlezo.logging.usage.LogEventBuilder

/**
 * Usage logs of the CSV import.
 */
class CsvImportTracker {
    fun logDisplay(origin: String) = log("display").setOrigin(origin).send(false)

    /** [source] is the app that the file came from (the authority of its URI). */
    fun logImported(count: Int, source: String) = log("import").put("count", count).put("source", source).send(false)

    fun logError(source: String) = log("error").put("source", source).send(false)

    private fun log(action: String) = LogEventBuilder.create().setType("android_import_multiple_passwords").setAction(action)
}
