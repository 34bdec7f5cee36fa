/*
 * Writes one info line each time a screen is shown, tagged with the activity's class name.
 */
package com.dorlezo.util

import android.app.Activity
import com.dorlezo.logging.Logger

/**
 * Logs that a screen was shown.
 */
object ActivityLogger {

    fun log(activity: Activity, screen: ScreenName, fromBackground: Boolean) {
        // A screen value of "Home" shown from background logs "Shown: Home (from background)".
        Logger.info(activity.javaClass.simpleName, "Shown: " + screen.value + if (fromBackground) " (from background)" else "")
    }
}
