package com.dorlezo.autofill.core

import javax.inject.Inject

/**
 * Logs the credentials that the autofill service saved from the forms of other apps.
 */
class AutofillSaveRequestLoggerImpl @Inject constructor(private val usageLog: AutofillUsageLog) {

    fun logSave(packageName: String) {
        usageLog.logAction(ORIGIN_AUTOFILL_API, packageName, "save")
    }

    private companion object {
        const val ORIGIN_AUTOFILL_API = 1
    }
}
