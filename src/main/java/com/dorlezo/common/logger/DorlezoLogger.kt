package com.dorlezo.common.logger

import android.util.Log
import com.dorlezo.crashreport.CrashReporter

/** The app's log: a line in the device log at an android.util.Log priority. */
object DorlezoLogger {
    private const val TAG = "Dorlezo"

    /** With [report], the [throwable] goes to the crash reporter too. */
    @JvmStatic
    fun log(message: String, priority: Int, throwable: Throwable?, report: Boolean) {
        Log.println(priority, TAG, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        if (report && throwable != null) CrashReporter.logException(throwable)
    }

    @JvmStatic
    fun logInfo(message: String, priority: Int, throwable: Throwable?, report: Boolean) =
        log(message, priority, throwable, report)
}
